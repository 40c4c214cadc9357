/*
 * Validates numeric bill and payment identifiers with a mod-11 checksum and maps a bill identifier
 * to a service label. computeCheckDigit does the arithmetic for isValidPair and validateBillId,
 * while validateAltBillId repeats the same weighting inline on a shorter slice. The validate
 * methods return integer codes, 100 meaning valid; no state is kept between calls.
 */
package bill.check;

import android.content.Context;

import com.prilavel.badesaba.play.R;

public final class BillValidator {

    /**
     * Both identifiers need six or more characters. After leading zeros are stripped they are
     * joined, and the last payment digit must equal the check digit of everything before it, so
     * the check covers the bill digits too.
     */
    public final boolean isValidPair(String billId, String paymentId) {
        boolean withinBounds;

        if (billId != null && paymentId != null && !billId.equals("") && !paymentId.equals("") && paymentId.length() >= 6 && billId.length() >= 6) {
            final String hold = stripLeadingZeros(billId) + stripLeadingZeros(paymentId);

            withinBounds = computeCheckDigit(hold).equals(
                    String.valueOf(
                            hold.charAt(hold.length() - 1)
                    )
            );
        } else {
            withinBounds = false;
        }

        return withinBounds;
    }

    /**
     * Returns 108 for empty, 107 for one or two characters, else 100; null input throws.
     */
    public final int validateLength(String input) {
        if (input.equalsIgnoreCase("")) {
            return 108;
        } else if (input.length() < 3) {
            return 107;
        }
        return 100;
    }

    /**
     * Ignores the last character and weights the rest from the right with 2 to 7, then 2 again;
     * remainder 0 or 1 gives 0, else 11 minus it. Example "1230": 3*2 + 2*3 + 1*4 = 16, 16 % 11 =
     * 5, result "6". A one-character input returns "", an empty one throws, and non-digits throw
     * NumberFormatException.
     */
    public final String computeCheckDigit(String combinedArg) {

        String substring = combinedArg.substring(0, combinedArg.length() - 1);
        int size = substring.length() - 1;

        long weightedSum = 0;

        while (size >= 0) {

            for (int counter = 2; counter <= 7; counter++) {
                weightedSum += counter * Integer.parseInt(String.valueOf(substring.charAt(size)));

                if (counter == 7) {
                    // Set to 1 so the loop increment restarts the weight at 2.
                    counter = 1;
                }

                if (size == 0) {
                    int digit = (int) weightedSum % 11;

                    if (digit != 0 && digit != 1) {
                        digit = Math.abs(11 - digit);
                    } else {
                        digit = 0;
                    }

                    return String.valueOf((long) digit);
                }

                size--;
            }
        }

        return "";
    }

    /**
     * Returns 101 for null or empty, 103 for lengths outside 5 to 13, 102 on a check-digit
     * mismatch, else 100.
     */
    public final int validateBillId(String input) {
        if (input == null || input.equals("")) {
            return 101;
        }

        if (input.length() > 13 || input.length() < 5) {
            return 103;
        }

        // Zero padding leaves the checksum unchanged, since zeros add nothing and weights count
        // from the right.
        int len = 13 - input.length();
        StringBuilder builder = new StringBuilder(input);

        for (int idx = 0; idx < len; idx++) {
            builder.insert(0, "0");
        }

        String finalInput = builder.toString();

        if (finalInput.length() != 13) {
            return 101;
        }

        if (!computeCheckDigit(finalInput).equals(
                String.valueOf(finalInput.charAt(finalInput.length() - 1)))) {
            return 102;
        }

        return 100;
    }

    public final int validateAltBillId(String input) {
        String checkDigit;

        if (input == null || input.equals("")) {
            return 104;
        }

        if (input.length() > 13 || input.length() <= 4) {
            return 106;
        }
        if (input.length() < 13) {
            int len = 13 - input.length();
            StringBuilder builder = new StringBuilder(input);
            for (int idx = 0; idx < len; idx++) {
                builder.insert(0, "0");
            }
            input = builder.toString();
        }
        if (input.length() != 13) {
            return 104;
        }
        // Here the check digit is the second to last character, computed over the first eleven.
        String limitedInput = input.substring(0, input.length() - 2);
        checkDigit = "";
        int counter = limitedInput.length() - 1;
        long weightedSum = 0;

        int digit;
        // Runs once: the inner loop breaks after the leftmost digit, then the comparison returns.
        while(true) {
            if (counter >= 0) {
                for(int index = 2; index <= 7; ++index) {
                    weightedSum += (long)(index * Integer.parseInt(String.valueOf(limitedInput.charAt(counter))));
                    if (index == 7) {
                        index = 1;
                    }

                    if (counter == 0) {
                        digit = (int)weightedSum % 11;
                        if (digit != 0 && digit != 1) {
                            digit = (int) Math.abs(11L - digit);
                        } else {
                            digit = 0;
                        }

                        checkDigit = String.valueOf((long)digit);
                        break;
                    }

                    --counter;
                }
            }

            if (checkDigit.equals(String.valueOf(input.charAt(input.length() - 2))))
                return 100;

            return 105;
        }
    }

    public final String getBillType(String billId, Context context) {
        if (billId.equals("")) {
            return "not_valid_bill_type";
        } else {
            String label = "";

            // Shorter identifiers are parsed as a number and reformatted through the
            // zere_before_code resource; non-numeric input throws here.
            if (billId.length() < 13) {
                billId = String.format(
                        context.getString(R.string.zere_before_code),
                        Long.parseLong(billId)
                );
            }

            // The second-to-last digit picks the label; any unlisted value leaves the empty
            // string.
            int ch = Character.getNumericValue(billId.charAt(billId.length() - 2));

            if (1 == ch) {
                label = "water";
            } else if (2 == ch) {
                label = "electricity";
            } else if (3 == ch) {
                label = "gas";
            } else if (4 == ch) {
                label = "phone";
            } else if (6 == ch) {
                label = "toll";
            } else if (8 == ch) {
                label = "tax";
            } else if (9 == ch) {
                label = "driving-crimes";
            } else if (5 == ch) {
                label = "cellphone";
            }

            return label;
        }
    }

    /**
     * Keeps one character of an all-zero string, so "000" becomes "0" and "0012" becomes "12".
     */
    public final String stripLeadingZeros(String input) {
        return input.replaceFirst("^0+(?!$)", "");
    }
}
