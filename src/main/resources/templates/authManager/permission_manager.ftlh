<#include "/head.ftlh">
<h3>权限管理</h3>
<form id="search">权限名 <input name="permissionName"> <button type="button" onclick="load()">搜索</button></form>
<table><tr><th>ID</th><th>权限名</th><th>菜单</th><th>URI</th><th>操作</th></tr><tbody id="rows"></tbody></table><div id="pager"></div>
<form id="edit"><input type="hidden" name="id">
菜单 <select name="menuId" id="menuId"></select> 名称 <input name="permissionName"> URI <input name="uri" placeholder="/auth/menu/**">
<button type="button" onclick="save('/auth/permission/savePermission')">保存</button></form>
<script>
grid = {url: '/auth/permission/searchPermission', cols: ['id', 'permissionName', 'menuName', 'uri'], ops: function (r) {
	return btn('编辑', 'edit', '/auth/permission/getPermission', {permissionId: r.id}) + btn('删除', 'act', '/auth/permission/delPermission', {permissionId: r.id});
}};
post('/auth/menu/getAllMenuList', null, function (r) { options('menuId', r.data, 'menuName'); });
load();
</script>
</body></html>
