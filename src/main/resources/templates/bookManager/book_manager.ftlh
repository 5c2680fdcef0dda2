<#include "/head.ftlh">
<h3>漫画管理</h3>
<form id="search">书名 <input name="bookName"> 类型 <select name="typeId" id="searchType"><option value="">全部</option></select>
状态 <select name="status"><option value="">全部</option><option value="1">上架</option><option value="0">下架</option></select>
<button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>封面</th><th>书名</th><th>作者</th><th>类型</th><th>上架</th><th>完结</th><th>banner</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id"> 书名 <input name="bookName"> 作者 <input name="author"> 类型 <select name="typeId" id="typeId"></select>
上架 <select name="status"><option value="1">上架</option><option value="0">下架</option></select>
连载 <select name="bookStatus"><option value="0">连载</option><option value="1">完结</option></select><br>
简介 <input name="description" size="60"><br>封面 <input type="file" name="titleImg"> banner <input type="file" name="bannerImg"><br>
标签 <span id="labels"></span> <button type="button" onclick="save('/mh/books/saveBook')">保存</button></form>
<script>
grid = {url: '/mh/books/searchBooks', cols: ['id', 'titleImg', 'bookName', 'author', 'typeName', 'status', 'bookStatus', 'banner'], ops: function (r) {
	return btn('编辑', 'editBook', r.id) + btn(r.status == 1 ? '下架' : '上架', 'act', '/mh/books/statusChange', {id: r.id, status: 1 - r.status})
		+ btn(r.bookStatus == 1 ? '改连载' : '改完结', 'act', '/mh/books/bookStatusChange', {id: r.id, status: 1 - r.bookStatus})
		+ btn(r.banner == 1 ? '撤下banner' : '推荐banner', 'act', '/mh/books/recommendBanner', {id: r.id, status: 1 - r.banner})
		+ '<a href="/mh/books/section/listpage?bookId=' + r.id + '">章节</a>';
}};
function editBook(id) {
	post('/mh/books/getBookInfo', {id: id}, function (r) {
		fill(r.data);
		r.data.labelIds.forEach(function (l) { var box = document.getElementById('edit').elements['label_' + l]; if (box) box.checked = true; });
	});
}
post('/mh/books/getAllBookType', null, function (r) { options('typeId', r.data, 'typeName'); options('searchType', r.data, 'typeName'); });
post('/mh/books/getAllLabel', null, function (r) {
	document.getElementById('labels').innerHTML = r.data.map(function (l) {
		return '<label><input type="checkbox" name="label_' + l.id + '" value="' + l.id + '">' + esc(l.labelName) + '</label>';
	}).join(' ');
});
load();
</script>
</body></html>
