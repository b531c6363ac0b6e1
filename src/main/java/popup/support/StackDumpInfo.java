/*
 * Holds string details of a call site (class, method, line) and of a popup (class name, address).
 * A static slot keeps the entry PopupDumpRegistry removes on dismissal, and toString prints every
 * field.
 */
package popup.support;

public class StackDumpInfo {
    public static volatile StackDumpInfo lastRemoved;

    public String className;
    public String methodName;
    public String lineNum;
    public String popupClassName;
    public String popupAddress;

    @Override
    public String toString() {
        return "StackDumpInfo{" +
                "className='" + className + '\'' +
                ", methodName='" + methodName + '\'' +
                ", lineNum='" + lineNum + '\'' +
                ", popupClassName='" + popupClassName + '\'' +
                ", popupAddress='" + popupAddress + '\'' +
                '}';
    }
}
