/* 各页面共用：提交表单、填充表格 */
var grid = {};

function post(url, data, done) {
	var body = data instanceof FormData || typeof data == 'string' ? data : new URLSearchParams(data || {});
	var headers = typeof data == 'string' ? {'Content-Type': 'application/json'} : {};
	fetch(url, {method: 'POST', body: body, headers: headers}).then(function (r) { return r.json(); }).then(function (r) {
		if (r.code != 0) alert(r.msg); else if (done) done(r);
	});
}

function esc(v) {
	return v == null ? '' : String(v).replace(/[&<>"']/g, function (c) { return '&#' + c.charCodeAt(0) + ';'; });
}

function cell(row, col, prefix) {
	var v = row[col];
	if (v == null || v === '') return '';
	if (/(Time|Date)$/.test(col)) return new Date(v).toLocaleString();
	if (/Img$/.test(col)) return '<img height="40" src="' + esc(prefix + v) + '">';
	if (/Url$/.test(col)) return '<a href="' + esc(prefix + v) + '">下载</a>';
	return esc(v);
}

function load(pageNum) {
	var f = new FormData(document.getElementById('search'));
	f.set('pageNum', pageNum || 1);
	post(grid.url, f, function (r) {
		var d = r.data;
		document.getElementById('rows').innerHTML = d.list.map(function (row) {
			return '<tr>' + grid.cols.map(function (c) { return '<td>' + cell(row, c, r.dfsfileaccessprefix || '') + '</td>'; }).join('')
				+ '<td>' + (grid.ops ? grid.ops(row) : '') + '</td></tr>';
		}).join('');
		document.getElementById('pager').innerHTML = '共 ' + d.total + ' 条 '
			+ (d.hasPreviousPage ? btn('上一页', 'load', d.prePage) : '') + (d.hasNextPage ? btn('下一页', 'load', d.nextPage) : '');
	});
}

function btn(label, fn) {
	var args = [].slice.call(arguments, 2).map(function (a) { return JSON.stringify(a); }).join(',');
	return '<button type="button" onclick="' + esc(fn + '(' + args + ')') + '">' + label + '</button> ';
}

function options(id, list, label) {
	document.getElementById(id).innerHTML += list.map(function (o) { return '<option value="' + o.id + '">' + esc(o[label]) + '</option>'; }).join('');
}

function fill(data) {
	var f = document.getElementById('edit');
	f.reset();
	for (var k in data) {
		if (f.elements[k] && f.elements[k].type != 'file') f.elements[k].value = data[k] == null ? '' : data[k];
	}
}

function edit(url, params) {
	post(url, params, function (r) { fill(r.data); });
}

function save(url) {
	var f = document.getElementById('edit');
	post(url, new FormData(f), function () { f.reset(); f.elements.id.value = ''; load(); });
}

function act(url, params) {
	post(url, params, function () { load(); });
}

function ask(url, key, label, params) {
	var v = prompt(label);
	if (v != null) {
		params[key] = v;
		act(url, params);
	}
}
