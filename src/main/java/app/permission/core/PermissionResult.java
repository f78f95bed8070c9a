/*
 * Collects outcomes for each permission, each with a name and granted and rationale flags. The
 * list starts null and is created by the first add, so getPermissions returns null when nothing
 * was added.
 */
package app.permission.core;

import java.util.ArrayList;
import java.util.List;

public class PermissionResult {
    public List<Permission> permissions;

    public PermissionResult() {
    }

    public static List<Permission> createPermissions(List<String> permissions) {
        // Null or empty input yields null. Otherwise each name becomes a Permission with both
        // flags false, so ["A","B"] gives two ungranted entries.
        if (permissions != null && permissions.size() > 0) {
            List<Permission> result = new ArrayList<>(permissions.size());
            for (String name : permissions) {
                result.add(new Permission(false, false, name));
            }
            return result;
        }
        return null;
    }

    public static class Permission {
        public boolean granted;    // 是否授权成功
        public boolean rationale;  // 是否向用户解释
        public String name;

        public Permission(boolean granted, boolean rationale, String name) {
            this.granted = granted;
            this.rationale = rationale;
            this.name = name;
        }

        public boolean isGranted() {
            return granted;
        }

        public boolean isRationale() {
            return rationale;
        }
    }

    public void addPermission(Permission permission) {
        if (permissions == null) {
            permissions = new ArrayList<>();
        }
        permissions.add(permission);
    }

    public void addPermissions(List<Permission> permissions) {
        // Null or empty lists are ignored and leave the field null if it was null.
        if (permissions != null && permissions.size() > 0) {
            if (this.permissions == null) {
                this.permissions = new ArrayList<>();
            }
            this.permissions.addAll(permissions);
        }
    }

    public List<Permission> getPermissions() {
        return permissions;
    }
}
