INSERT IGNORE INTO sys_role(id, role_name) VALUES (1, '超级管理员');
INSERT IGNORE INTO sys_user(id, username, password, role_id) VALUES (1, 'admin', MD5('admin'), 1);
INSERT IGNORE INTO sys_menu(id, pid, menu_name, uri) VALUES (1, 0, '首页', '/home/welcome'),
(2, 0, '权限管理', ''), (3, 2, '菜单管理', '/auth/menu/menuPage'), (4, 2, '权限管理', '/auth/permission/page'), (5, 2, '角色管理', '/auth/role/page'),
(6, 0, '基础设置', ''), (7, 6, '漫画类型', '/mh/basicSet/bookType/listpage'), (8, 6, '标签管理', '/mh/basicSet/label/listpage'), (9, 6, '版本管理', '/mh/basicSet/version/listpage'),
(10, 0, '内容管理', ''), (11, 10, '漫画管理', '/mh/books/listpage'),
(12, 0, '渠道管理', ''), (13, 12, '渠道人员', '/channel/user/listpage'), (14, 12, '渠道结算', '/channel/settle/listpage'),
(15, 0, '用户与订单', ''), (16, 15, '用户管理', '/mh/user/listpage'), (17, 15, '充值套餐', '/mh/package/listpage'), (18, 15, '订单查询', '/mh/order/listpage');
INSERT IGNORE INTO sys_permission(id, menu_id, permission_name, uri) VALUES (1, 1, '首页', '/home/**'),
(2, 3, '菜单管理', '/auth/menu/**'), (3, 4, '权限管理', '/auth/permission/**'), (4, 5, '角色管理', '/auth/role/**'),
(5, 7, '漫画类型', '/mh/basicSet/bookType/**'), (6, 8, '标签管理', '/mh/basicSet/label/**'), (7, 9, '版本管理', '/mh/basicSet/version/**'),
(8, 11, '漫画管理', '/mh/books/**'), (9, 13, '渠道人员', '/channel/user/**'), (10, 14, '渠道结算', '/channel/settle/**'),
(11, 16, '用户管理', '/mh/user/**'), (12, 17, '充值套餐', '/mh/package/**'), (13, 18, '订单查询', '/mh/order/**');
INSERT IGNORE INTO sys_role_permission(role_id, permission_id) SELECT 1, id FROM sys_permission WHERE id <= 13;
