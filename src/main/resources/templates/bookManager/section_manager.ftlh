<#include "/head.ftlh">
<h3>章节管理 <a href="/mh/books/listpage">返回漫画</a></h3>
<form id="search"><input type="hidden" name="bookId" value="${bookId!}"></form>
<table><tr><th>ID</th><th>序号</th><th>章节名</th><th>收费</th><th>价格</th><th>状态(1启用)</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id"><input type="hidden" name="bookId" value="${bookId!}">
序号 <input name="sectionNo" size="4"> 章节名 <input name="sectionName"><br><textarea name="content" rows="8" cols="80"></textarea><br>
<button type="button" onclick="save('/mh/books/section/saveSection')">保存</button></form>
<form id="pay"><input type="hidden" name="bookId" value="${bookId!}"> 从第 <input name="sectionNo" size="4"> 章起收费，价格 <input name="price" size="6">
<button type="button" onclick="post('/mh/books/section/setSectionPayInfo', new FormData(this.form), function () { load(); })">设置</button></form>
<script>
grid = {url: '/mh/books/section/searchSection', cols: ['id', 'sectionNo', 'sectionName', 'isPay', 'price', 'status'], ops: function (r) {
	return btn('编辑', 'edit', '/mh/books/section/getSectionInfo', {id: r.id}) + btn(r.status == 1 ? '停用' : '启用', 'act', '/mh/books/section/changeStatus', {id: r.id, status: 1 - r.status});
}};
load();
</script>
</body></html>
