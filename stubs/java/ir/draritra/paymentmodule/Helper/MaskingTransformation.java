// Stand-in for the Sadad bank SDK's MaskingTransformation, which no registry serves: shows a secret field's characters as dots.
package ir.draritra.paymentmodule.Helper;

import android.text.method.PasswordTransformationMethod;

public class MaskingTransformation extends PasswordTransformationMethod {
}
