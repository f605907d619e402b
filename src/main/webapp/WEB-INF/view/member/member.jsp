<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8"%>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>멤버</title>
</head>
<body data-ctx="${pageContext.request.contextPath}">
	<h1>멤버</h1>
	<a href="${pageContext.request.contextPath}/system">시스템 페이지</a>
	<form id="form" onsubmit="return false"></form>
	<button id="register">Register</button>
	<button id="update">Update</button>
	<button id="delete">Delete</button>
	<table id="list" border="1"></table>
	<script src="${pageContext.request.contextPath}/js/page.js"></script>
	<script>page('member', ['id', 'pw', 'name', 'department', 'phoneIn', 'phoneEx', 'auth'], ['pwUpdate', 'registDate']);</script>
</body>
</html>
