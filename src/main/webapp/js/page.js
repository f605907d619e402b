/* 멤버·시스템 페이지 공통: 목록 표, 입력 폼, 등록(POST)·수정(PUT)·삭제(DELETE) */
function page(name, fields, dates) {
	var url = document.body.getAttribute('data-ctx') + '/' + name;
	var form = document.getElementById('form'), table = document.getElementById('list');
	var cols = fields.concat(dates), loaded = {};

	fields.forEach(function (f) {
		form.insertAdjacentHTML('beforeend', '<label>' + f + ' <input name="' + f + '"></label> ');
	});

	function call(method, path, body) {
		return fetch(url + path, {
			method: method,
			headers: { 'Content-Type': 'application/json' },
			body: body && JSON.stringify(body)
		}).then(function (res) {
			if (!res.ok) throw new Error(method + ' ' + res.status);
			return res.json();
		});
	}

	function values(record) {
		fields.forEach(function (f) { record[f] = form.elements[f].value; });
		return record;
	}

	function draw(view) {
		table.innerHTML = '<tr><th>' + cols.join('</th><th>') + '</th></tr>';
		view[name + 'List'].forEach(function (record) {
			var row = table.insertRow();
			cols.forEach(function (c) {
				var v = record[c];
				row.insertCell().textContent = v == null ? '' : dates.indexOf(c) < 0 ? v : new Date(v).toLocaleDateString();
			});
			row.onclick = function () {
				call('GET', '/' + encodeURIComponent(record.id)).then(function (view) {
					loaded = view[name];
					fields.forEach(function (f) { form.elements[f].value = loaded[f] == null ? '' : loaded[f]; });
				}, alert);
			};
		});
	}

	function send(method, body) {
		call(method, '', body).then(draw, alert);
	}

	document.getElementById('register').onclick = function () { send('POST', values({})); };
	document.getElementById('update').onclick = function () { send('PUT', values(Object.assign({}, loaded))); };
	document.getElementById('delete').onclick = function () { send('DELETE', { id: form.elements.id.value }); };
	call('GET', '/' + name + 'List').then(draw, alert);
}
