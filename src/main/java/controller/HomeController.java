/*
 * Sends a browser that requests the site root on to the member page with a redirect, so the root
 * has no page of its own.
 */
package controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class HomeController {

	@RequestMapping(value = "/", method = RequestMethod.GET)
	public String homeGET() {
		
		return "redirect:/member";
	}
}
