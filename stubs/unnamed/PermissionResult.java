/*
 * Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.Permission (also called arx): the answer
 * for one permission, emitted by PermissionRequester.requestEach.
 */
package unnamed;

public class PermissionResult {
    public final String name;
    public final boolean granted;

    public PermissionResult(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
