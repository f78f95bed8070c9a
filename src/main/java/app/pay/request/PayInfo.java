/*
 * Plain value object that pairs a label string with a code string. Both fields are public and can
 * be changed.
 */
package app.pay.request;

public class PayInfo {
    public String label;
    public String code;

    public PayInfo(String label, String code) {
        this.label = label;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }
}
