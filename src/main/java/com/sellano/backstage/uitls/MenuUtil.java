/*
 * Renders a menu tree as nested HTML list items for a navigation sidebar. buildMenuHtml groups the
 * flat menu list by parent id, then calls the recursive build for each top-level menu (parent id
 * 0). build fills a track map for that root with text replacements. Those replacements are applied
 * to the root's markup only when some leaf under it matches the request URI.
 */
package com.sellano.backstage.uitls;

import com.google.common.collect.Lists;
import com.sellano.db.entity.MenuEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.AntPathMatcher;
import org.springframework.util.PathMatcher;

public class MenuUtil {


    /**
     * Menus not reachable from parent id 0 are never rendered, and input with no parent-id-0 entry
     * yields an empty string.
     */
    public static String buildMenuHtml(List<MenuEntity> menus, String uri) {
        StringBuffer menuhtml = new StringBuffer("");
        // The merge function appends to the first list, so siblings keep their input order; for
        // example, A(pid 0), B(pid 2) and C(pid 2) give {0:[A], 2:[B,C]}.
        Map<Integer, List<MenuEntity>> mapPidMap = menus.stream().collect(Collectors.toMap(MenuEntity::getPid, value -> Lists.newArrayList(value), (oldValueList, newValueList) -> {
            oldValueList.addAll(newValueList);
            return oldValueList;
        }));
        if (mapPidMap.containsKey(0)) {
            for (MenuEntity menu : mapPidMap.get(0)) {

                // A fresh track per root keeps one root's selection from expanding another root's
                // submenus.
                Map<String, String> track = new HashMap<>();

                StringBuffer tempmenuhtml = new StringBuffer("");
                build(tempmenuhtml, menu, mapPidMap, uri, track);
                String thtml = tempmenuhtml.toString();
                // Replacements run only if a leaf in this root's subtree matched the URI, so an
                // unmatched root keeps its collapsed markup.
                if ("yes".equals(track.get("isSelected"))) {
                    for (Map.Entry<String, String> me : track.entrySet()) {
                        // Every submenu recorded under this root is rewritten, not only those on
                        // the path to the matched leaf.
                        if (!"isSelected".equals(me.getKey()))
                            thtml = thtml.replaceAll(me.getKey(), me.getValue());
                    }
                }
                menuhtml.append(thtml);
            }
        }
        return menuhtml.toString();
    }


    /**
     * Appends one li for this menu and recurses into its children in list order, recording the
     * selection flag and each parent's attribute rewrites in track.
     */
    private static void build(StringBuffer menuhtml, MenuEntity menu,
                              Map<Integer, List<MenuEntity>> mapPidMap, String uri, Map<String, String> track) {
        boolean hasChild = mapPidMap.containsKey(menu.getId().intValue());
        String classname = hasChild ? "navigation__sub" : "";
        String liid = "id=\"" + menu.getId() + "_li\"";
        PathMatcher pathMatcher = new AntPathMatcher();
        // Only childless items can become active; parent items are expanded later through the
        // track replacements.
        if (StringUtils.isBlank(classname)
                && StringUtils.isNotBlank(uri)
                && StringUtils.isNotBlank(menu.getUri())
                && pathMatcher.match(menu.getUri(), uri)) {
            classname = "navigation__active";
            track.put("isSelected", "yes");
        }
        String tempstr = liid + " class=\"" + classname + "\"";
        String icons = "<i class=\"zmdi\"></i>";
        if ("navigation__sub".equals(classname)) {
            track.put(tempstr, " class=\"" + classname + " navigation__sub--active\"");
            icons = "<i class=\"zmdi zmdi-more-vert\"></i>";
        }

        // The menu with id 1 is rendered without an icon element.
        if (menu.getId().intValue() == 1) {
            icons = "";
        }
        menuhtml.append("<li " + tempstr + "><a href=\"JavaScript:goPage('" + menu.getUri() + "');\">" + icons + menu.getMenuName() + "</a>");
        if (hasChild) {
            String ulid = "id=\"" + menu.getId() + "_ul\"";
            // Maps the ul's id attribute to that attribute plus display: block, which
            // buildMenuHtml substitutes if a descendant matches.
            track.put(ulid, ulid + " style=\"display: block;\"");
            menuhtml.append("<ul " + ulid + ">");
            mapPidMap.get(menu.getId().intValue()).forEach((child) -> build(menuhtml, child, mapPidMap, uri, track));
            menuhtml.append("</ul>");
        }
        menuhtml.append("</li>");
    }


    /**
     * Prints sample markup after the same 2_ul substitution that buildMenuHtml applies to an
     * expanded submenu.
     */
    public static void main(String[] args) {
        String str = "<li class=\"navigation__active\"><a href=\"/home/index\"><i class=\"zmdi zmdi-home\"></i> Home</a></li><li class=\"navigation__sub\"><a href=\"\">权限管理</a><ul id=\"2_ul\"><li class=\"\"><a href=\"/auth/rolePage\">角色管理</a></li><li class=\"\"><a href=\"/auth/perdispathPage\">权限分配管理</a></li><li class=\"navigation__active\"><a href=\"/auth/menuPage\">菜单管理</a></li></ul></li>";
        String d = "id=\"2_ul\"";
        String e = "id=\"2_ul\" style=\"display: block;\"";
        System.out.println(str.replaceAll(d, e));
    }
}
