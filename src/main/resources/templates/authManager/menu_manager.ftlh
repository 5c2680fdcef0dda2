<#include "/head.ftlh">
<h3>菜单管理</h3>
<form id="search">菜单名 <input name="menuName"> <button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>菜单名</th><th>上级</th><th>URI</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id">
上级 <select name="pid" id="pid"><option value="0">顶级</option></select> 名称 <input name="menuName"> URI <input name="uri">
<button type="button" onclick="save('/auth/menu/saveMenu')">保存</button></form>
<script>
grid = {url: '/auth/menu/getAllMenu', cols: ['id', 'menuName', 'parentName', 'uri'], ops: function (r) {
	return btn('编辑', 'edit', '/auth/menu/getMenuInfo', {menuId: r.id}) + btn('删除', 'act', '/auth/menu/delMenu', {menuId: r.id});
}};
post('/auth/menu/getAllMenuList', null, function (r) { options('pid', r.data, 'menuName'); });
load();
</script>
</body></html>
