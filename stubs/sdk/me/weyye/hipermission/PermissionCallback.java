// Stand-in for the HiPermission library's PermissionCallback (not the real library): the outcome of a permission check.
package me.weyye.hipermission;

public interface PermissionCallback {
    /** The user closed the request without answering. */
    void onClose();

    /** Every permission asked for is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
