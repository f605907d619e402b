/*
 * Supplies the test Spring context by importing the XML application configuration from the
 * classpath.
 */
package config;

import org.springframework.context.annotation.ImportResource;

@ImportResource({ "classpath:spring/application-config.xml" })
public class TestInfraConfig {

}
