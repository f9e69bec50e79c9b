package unnamed;

import java.util.regex.Pattern;

/**
 * Checks of what the user types: a mainland mobile number (11 digits starting with 1) and an
 * identity card number (15 digits, or 17 digits and a digit or X).
 */
public class PhoneValidator {

    private static final Pattern PHONE = Pattern.compile("^1\\d{10}$");
    private static final Pattern ID_CARD = Pattern.compile("^(\\d{15}|\\d{17}[\\dXx])$");

    public static boolean isValidPhone(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isValid(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        return isValidPhone(phone);
    }

    public static boolean isIdCard(CharSequence idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }
}
