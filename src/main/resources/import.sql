insert into Member (id, pw, name, department, auth, pwUpdate, registDate) values ('tester01', '1234', 'tester', 'test', '1', CURRENT_DATE, CURRENT_DATE)
