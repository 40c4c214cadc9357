/*
 * Builds a plain-text receipt for a completed payment and hands it to the system share chooser.
 * render picks one of four layouts from the response type (charge, bill, charity, internet). Each
 * layout writes a title, label and value lines, a Persian-calendar date with an HH:mm time, the
 * order, reference and card numbers, and finally the site URL from AppPreferences. The helper
 * methods each pull one field from the response and substitute the long_dash_share placeholder
 * string when it is null or empty. Only the date, time and amount text is computed rather than
 * copied.
 */
package app.share.factor;

import android.content.Context;
import android.content.Intent;

import com.prilavel.badesaba.play.R;

import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.calendar.date.StructDate;
import app.config2.UrlKey;
import app.prefs.AppPreferences;
import calendar2.CalendarConverter;
import payment.CheckPaymentResponse;

/**
 * Implements ShareFactorRenderer; render is the entry point, and the other public methods are the
 * helpers it calls to build each line.
 */
public final class ReceiptSharer implements ShareFactorRenderer {

    /**
     * Used for every string resource lookup, for AppPreferences and to launch the chooser, so it
     * must be usable for the whole render call.
     */
    public final Context context;
    /**
     * Locale.US formatter so amounts get ASCII digits with comma grouping whatever the device
     * locale, e.g. 250000 becomes 250,000. The charge, charity and internet layouts use it; the
     * bill layout builds its own US formatter.
     */
    public final NumberFormat amountFormat;

    /**
     * Holds the last response passed to render; the helpers take their response as a parameter
     * rather than reading this field.
     */
    public CheckPaymentResponse response;

    public ReceiptSharer(Context context) {
        this.context = context;
        this.amountFormat = NumberFormat.getNumberInstance(Locale.US);
    }

    /**
     * Builds the whole text in one StringBuilder and shares it at the end. The type is matched
     * case-insensitively, and a type matching none of the four branches still shares a text
     * holding only the two header strings. Sections that read getDetails() are skipped when it is
     * null, while the order, reference and card helpers always read getTransactionInfo().
     */
    @Override
    public final void render(CheckPaymentResponse response) {
        this.response = response;

        StringBuilder shareText = new StringBuilder();

        shareText.append(context.getString(R.string.share_product_name)).append("\n")
                .append(context.getString(R.string.share_log_type_text));

        if (response.getType().equalsIgnoreCase("charge")) {

            shareText.append(response.getTitle())
                    .append("\n")
                    .append(context.getString(R.string.share_log_type))
                    .append(" ")
                    .append(context.getString(R.string.buy_charge))
                    .append(" ");

            if (response.getDetails() != null) {
                // operatorKey turns a missing operator into the placeholder, which operatorName
                // does not match, so the placeholder comes back out. A known key such as Irancell
                // matches irancell regardless of case.
                String companyName = operatorName(operatorKey(response));
                shareText.append(companyName).append("\n");
            }
            shareText.append(context.getString(R.string.share_price))
                    .append(" ")
                    .append(String.format("%s %s", amountFormat.format(response.getAmount()), context.getResources().getString(R.string.Riali)))
                    .append("\n")
                    .append("\u062a\u0627\u0631\u06cc\u062e").append(" ");
            // One Calendar feeds both the Persian date and the time, so the two always describe
            // the same moment; if parsing fails both show the current time.
            Calendar cal = parseDate(response.getDate());
            shareText.append(persianDate(cal)).append(" ");
            shareText.append(formatTime(cal)).append("\n");

            //Mobile Number
            shareText.append(context.getString(R.string.mobile_num)).append(" ");
            if (response.getDetails() != null) {
                shareText.append(mobileNumber(response)).append("\n");
            }

            //charge type
            shareText.append(context.getString(R.string.share_charge_type)).append(" ");

            String chargeType = "";
            if (response.getDetails() != null) {

                // A null or empty type first becomes the placeholder, but the switch below
                // replaces anything other than normal and amazing, the placeholder included, with
                // the chargeLog label.
                if (response.getDetails().getChargeType() == null) {
                    chargeType = context.getString(R.string.long_dash_share);
                } else if (response.getDetails().getChargeType().equalsIgnoreCase("")) {
                    chargeType = context.getString(R.string.long_dash_share);
                } else {
                    chargeType = response.getDetails().getChargeType();
                }
                // The String switch is case-sensitive, so a value such as Normal falls to the
                // default branch.
                switch (chargeType) {
                    case "normal":
                        chargeType = context.getString(R.string.regular_charge);
                        break;
                    case "amazing":
                        chargeType = context.getString(R.string.amazing_charge);
                        break;
                    default:
                        chargeType = context.getString(R.string.chargeLog);
                }
                shareText.append(chargeType).append("\n");
            }

            //شماره سفارش
            shareText.append(context.getString(R.string.order_id))
                    .append(" ")
                    .append(orderId(response))
                    .append("\n");
            //شماره پیگیری
            shareText.append(context.getString(R.string.refrence_id))
                    .append(" ")
                    .append(referenceId(response))
                    .append("\n");

            //Card Number
            shareText.append(context.getString(R.string.card_num))
                    .append(" ")
                    .append(cardNumber(response))
                    .append("\n");

            // Every layout ends with the site URL stored under SITE_KEY in AppPreferences,
            // followed by a newline.
            shareText.append(AppPreferences.getInstance(context).getUrl(UrlKey.SITE_KEY.key))
                    .append("\n");

        } else if (response.getType().equalsIgnoreCase("bill")) {

            shareText.append(response.getTitle())
                    .append("\n")
                    .append(context.getString(R.string.share_log_type))
                    .append(" ")
                    .append(context.getString(R.string.bill))
                    .append(" ");

            if (response.getDetails() != null) {
                String billType;
                // Bill type keys are compared with case-sensitive equals; null, empty and
                // unrecognised keys all produce the placeholder.
                if (response.getDetails().getBillType() == null) {
                    billType = context.getString(R.string.long_dash_share);
                } else {
                    if (response.getDetails().getBillType().equals("")) {
                        billType = context.getString(R.string.long_dash_share);
                    } else {
                        String type = response.getDetails().getBillType();

                        if (type.equals("water")) {
                            billType = context.getString(R.string.bill_water);
                        } else if (type.equals("electricity")) {
                            billType = context.getString(R.string.bill_power);
                        } else if (type.equals("gas")) {
                            billType = context.getString(R.string.bill_gas);
                        } else if (type.equals("phone")) {
                            billType = context.getString(R.string.bill_telephone_CO_Name);
                        } else if (type.equals("toll")) {
                            billType = context.getString(R.string.bill_municipal);
                        } else if (type.equals("tax")) {
                            billType = context.getString(R.string.bill_Tax_CO_Name);
                        } else if (type.equals("driving-crimes")) {
                            billType = context.getString(R.string.bill_traffic);
                        } else if (type.equals("cellphone")) {
                            billType = context.getString(R.string.bill_mobile);
                        } else {
                            billType = context.getString(R.string.long_dash_share);
                        }
                    }
                }
                shareText.append(billType).append("\n");
            }
            shareText.append(context.getString(R.string.share_price)).append(" ");

            //amount
            if (response.getDetails() != null) {
                String finalAmount;
                // The bill amount is derived from the payment id, not from getAmount().
                String payAmount = response.getDetails().getPayId();
                if (payAmount == null || payAmount.equals("")) {
                    // A missing or empty payment id shows 0 here rather than the placeholder used
                    // elsewhere.
                    finalAmount = NumberFormat.getNumberInstance(Locale.US).format(0);
                } else {
                    // the last five digits of the payment id are not part of the amount
                    if (payAmount.length() != 5) {
                        // For an 11-digit id such as 12345678901 this keeps 123456. An id of
                        // exactly five characters is kept whole.
                        payAmount = payAmount.substring(0, payAmount.length() - 5);
                    }

                    // The kept digits are read as thousands: 123456 becomes 123456000, written as
                    // 123,456,000. Long.parseLong throws NumberFormatException if the kept part is
                    // not all digits.
                    finalAmount = NumberFormat.getNumberInstance(Locale.US).format(Long.parseLong(payAmount) * 1000);
                }

                shareText.append(String.format("%s %s", finalAmount, context.getResources().getString(R.string.Rial))).append("\n");

            }

            shareText.append("\u062a\u0627\u0631\u06cc\u062e").append(" ");
            Calendar calendar = parseDate(response.getDate());
            shareText.append(persianDate(calendar)).append(" ");
            shareText.append(formatTime(calendar))
                    .append("\n");


            // Writing "gas".equals puts the literal first, so a null bill type does not throw.
            // Only gas bills with a non-null customer id get the customer_id label; the value
            // written after the label comes from getBillId in both cases.
            if (response.getDetails() != null && "gas".equals(response.getDetails().getBillType())) {//gas
                if (response.getDetails().getCustomerId() != null) {
                    shareText.append(context.getString(R.string.customer_id)).append(" ");
                } else {
                    // شماره شناسه قبض
                    shareText.append(context.getString(R.string.bill_id)).append(" ");
                }
            } else {
                // شماره شناسه قبض
                shareText.append(context.getString(R.string.bill_id)).append(" ");
            }
            if (response.getDetails() != null) {
                String billID;
                if (response.getDetails().getBillId() == null) {
                    billID = context.getString(R.string.long_dash_share);
                } else {
                    if (response.getDetails().getBillId().equals("")) {
                        billID = context.getString(R.string.long_dash_share);
                    } else {
                        billID = response.getDetails().getBillId();
                    }
                }
                shareText.append(billID).append("\n");
            }

            //شماره ی پرداخت
            shareText.append(context.getString(R.string.pay_id)).append(" ");

            String payID;
            // Unlike the sections above, this line still gets a value when getDetails() is null,
            // because the null check is folded into this condition and yields the placeholder.
            if (response.getDetails() == null || response.getDetails().getPayId() == null) {
                payID = context.getString(R.string.long_dash_share);
            } else {
                if (response.getDetails().getPayId().equals("")) {
                    payID = context.getString(R.string.long_dash_share);
                } else {
                    payID = response.getDetails().getPayId();
                }
            }
            shareText.append(payID).append("\n");

            //شماره سفارش
            shareText.append(context.getString(R.string.order_id))
                    .append(" ")
                    .append(orderId(response))
                    .append("\n");
            //شماره پیگیری
            shareText.append(context.getString(R.string.refrence_id))
                    .append(" ")
                    .append(referenceId(response))
                    .append("\n");

            //Card Number
            shareText.append(context.getString(R.string.card_num))
                    .append(" ")
                    .append(cardNumber(response))
                    .append("\n");

            shareText.append(AppPreferences.getInstance(context).getUrl(UrlKey.SITE_KEY.key))
                    .append("\n");
        } else if (response.getType().equalsIgnoreCase("charity")) {

            // Charity receipts have no operator or type suffix, so the type label ends with a
            // newline directly and the amount line follows.
            shareText.append(response.getTitle())
                    .append("\n")
                    .append(context.getString(R.string.share_log_type))
                    .append(" ")
                    .append(context.getString(R.string.charity_payment))
                    .append("\n")
                    .append(context.getString(R.string.share_price))
                    .append(" ")
                    .append(String.format("%s %s", amountFormat.format(response.getAmount()), context.getResources().getString(R.string.Rial)))
                    .append("\n")
                    .append("\u062a\u0627\u0631\u06cc\u062e").append(" ");
            Calendar cal = parseDate(response.getDate());
            shareText.append(persianDate(cal)).append(" ");
            shareText.append(formatTime(cal)).append("\n");

            //charity name
            shareText.append(context.getString(R.string.charity_CO_Name)).append(" ");
            if (response.getDetails() != null) {
                // getName() is appended without a check, so a null name is written as the text
                // null by StringBuilder.append.
                shareText.append(response.getDetails().getName()).append("\n");
            }

            //شماره سفارش
            shareText.append(context.getString(R.string.order_id))
                    .append(" ")
                    .append(orderId(response))
                    .append("\n");
            //شماره پیگیری
            shareText.append(context.getString(R.string.refrence_id))
                    .append(" ")
                    .append(referenceId(response))
                    .append("\n");

            //Card Number
            shareText.append(context.getString(R.string.card_num))
                    .append(" ")
                    .append(cardNumber(response))
                    .append("\n");

            shareText.append(AppPreferences.getInstance(context).getUrl(UrlKey.SITE_KEY.key))
                    .append("\n");

        } else if (response.getType().equalsIgnoreCase("internet")) {

            shareText.append(response.getTitle())
                    .append("\n")
                    .append(context.getString(R.string.share_log_type))
                    .append(" ")
                    .append(context.getString(R.string.internet_pack))
                    .append(" ");

            if (response.getDetails() != null) {
                String companyName = operatorName(operatorKey(response));
                shareText.append(companyName).append("\n");
            }

            shareText.append(context.getString(R.string.share_price))
                    .append(" ")
                    .append(String.format("%s %s", amountFormat.format(response.getAmount()), context.getResources().getString(R.string.Rial)))
                    .append("\n")
                    .append("\u062a\u0627\u0631\u06cc\u062e").append(" ");
            Calendar calData = parseDate(response.getDate());
            shareText.append(persianDate(calData)).append(" ");
            shareText.append(formatTime(calData)).append("\n");

            // mobile Number
            shareText.append(context.getString(R.string.mobile_num)).append(" ");
            if (response.getDetails() != null) {

                shareText.append(mobileNumber(response)).append("\n");
            }

            // packet type
            shareText.append(context.getString(R.string.packet_type)).append(" ");
            if (response.getDetails() != null) {
                String packType;
                // The internet package name comes from getName(), with null or empty names shown
                // as the placeholder.
                if (response.getDetails().getName() == null) {
                    packType = context.getString(R.string.long_dash_share);
                } else {
                    if (response.getDetails().getName().equals("")) {
                        packType = context.getString(R.string.long_dash_share);
                    } else {
                        packType = response.getDetails().getName();
                    }
                }
                shareText.append(packType).append("\n");
            }
            //شماره سفارش
            shareText.append(context.getString(R.string.order_id))
                    .append(" ")
                    .append(orderId(response))
                    .append("\n");
            //شماره پیگیری
            shareText.append(context.getString(R.string.refrence_id))
                    .append(" ")
                    .append(referenceId(response))
                    .append("\n");

            //Card Number
            shareText.append(context.getString(R.string.card_num))
                    .append(" ")
                    .append(cardNumber(response))
                    .append("\n");

            shareText.append(AppPreferences.getInstance(context).getUrl(UrlKey.SITE_KEY.key))
                    .append("\n");
        }

        // ACTION_SEND with type text/plain offers the receipt in EXTRA_TEXT to any app that
        // accepts plain text. createChooser shows the picker titled with share_via on each share
        // instead of reusing a default app.
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText.toString());
        context.startActivity(Intent.createChooser(sendIntent, context.getString(R.string.share_via)));
    }

    /**
     * Converts the calendar's Gregorian fields to a Julian day with CalendarConverter and reads
     * the Persian date back from it. Calendar.MONTH is zero-based, hence the +1. The result is
     * day/month/year with no zero padding.
     */
    public final String persianDate(Calendar calData) {
        int year = calData.get(Calendar.YEAR);
        int month = calData.get(Calendar.MONTH) + 1;
        int day = calData.get(Calendar.DATE);
        CalendarConverter calendarConverter = new CalendarConverter();
        double gregorianYear = year;
        // Years below 1000 are treated as offsets from 1900, so 95 becomes 1995; full four-digit
        // years from Calendar pass through unchanged.
        if (gregorianYear < 1000.0) {
            gregorianYear += 1900.0;
        }
        double julian = calendarConverter.gregorianToJulianDay(gregorianYear, month, day);
        calendarConverter.julianDay = julian + Math.floor(00.5) / 86400;
        StructDate date = calendarConverter.getPersianDate();
        return date.day + "/" + date.month + "/" + date.year;
    }

    /**
     * Parses timestamps shaped like yyyy-MM-dd'T'HH:mm:ss.SSS followed by a zone offset.
     * SimpleDateFormat's Z pattern accepts numeric offsets such as +0330 but not a literal Z, so a
     * trailing Z is rewritten to +0000 first. The Calendar reports fields in the device's default
     * time zone, so formatTime shows local time.
     */
    public final Calendar parseDate(String strDate) {
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        Calendar calData = Calendar.getInstance();
        // Starts as the current time, and the returned Calendar keeps that value if parsing throws
        // ParseException.
        Date timeStamp = new Date();
        try {
            timeStamp = format.parse(strDate.replaceAll("Z$", "+0000"));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (timeStamp != null)
            calData.setTime(timeStamp);
        return calData;
    }

    /**
     * Returns the card number, or the dash when it is null or empty. getTransactionInfo() must not be
     * null.
     */
    public final String cardNumber(CheckPaymentResponse response) {

        if (response.getTransactionInfo().getCardNumber() == null) {
            return context.getString(R.string.long_dash_share);
        } else {
            if (response.getTransactionInfo().getCardNumber().equals("")) {
                return context.getString(R.string.long_dash_share);
            } else {
                StringBuilder cardNumber = new StringBuilder();
                // left-to-right mark keeps the digits in order inside right-to-left text
                cardNumber.append("\u200e");
                cardNumber.append(response.getTransactionInfo().getCardNumber());
                return cardNumber.toString();
            }
        }
    }

    /**
     * Reads the public mobileNumber field directly, so getDetails() must be non-null; both callers
     * in render check this first.
     */
    public final String mobileNumber(CheckPaymentResponse response) {
        if (response.getDetails().mobileNumber == null) {
            return context.getString(R.string.long_dash_share);
        } else {
            if (response.getDetails().mobileNumber.equals("")) {
                return context.getString(R.string.long_dash_share);
            } else {
                return response.getDetails().mobileNumber;
            }
        }

    }

    /**
     * Returns the raw operator key, or the placeholder text when the operator is null or empty.
     * render passes the result straight to operatorName, and getDetails() must be non-null.
     */
    public final String operatorKey(CheckPaymentResponse response) {
        String operatorKey;
        if (response.getDetails().getOperator() == null) {
            operatorKey = context.getString(R.string.long_dash_share);
        } else {
            if (response.getDetails().getOperator().equalsIgnoreCase("")) {
                operatorKey = context.getString(R.string.long_dash_share);
            } else {
                operatorKey = response.getDetails().getOperator();
            }
        }

        return operatorKey;
    }

    /**
     * Maps the three known operator keys, ignoring case, to their display strings; any other
     * input, including the placeholder from operatorKey, returns the placeholder.
     */
    public final String operatorName(String operatorKey) {

        if (operatorKey.equalsIgnoreCase("irancell")) {
            return context.getString(R.string.irancell_oprator);
        } else if (operatorKey.equalsIgnoreCase("hamrahe-avval")) {
            return context.getString(R.string.hamrahAval_oprator);
        } else if (operatorKey.equalsIgnoreCase("rightel")) {
            return context.getString(R.string.rightel_oprator);
        } else {
            return context.getString(R.string.long_dash_share);
        }
    }

    /**
     * Like cardNumber, this requires getTransactionInfo() to be non-null; a null or empty order id
     * becomes the placeholder.
     */
    public final String orderId(CheckPaymentResponse response) {

        String orderId;
        if (response.getTransactionInfo().getOrderId() == null) {
            orderId = context.getString(R.string.long_dash_share);
        } else {
            if (response.getTransactionInfo().getOrderId().equals("")) {
                orderId = context.getString(R.string.long_dash_share);
            } else {
                orderId = response.getTransactionInfo().getOrderId();
            }
        }

        return orderId;
    }

    /**
     * Same rule as orderId, applied to the reference number: getTransactionInfo() must be
     * non-null, and a null or empty value gives the placeholder.
     */
    public final String referenceId(CheckPaymentResponse response) {
        String refrenceID;
        if (response.getTransactionInfo().getReferenceNumber() == null) {
            refrenceID = context.getString(R.string.long_dash_share);
        } else {
            if (response.getTransactionInfo().getReferenceNumber().equals("")) {
                refrenceID = context.getString(R.string.long_dash_share);
            } else {
                refrenceID = response.getTransactionInfo().getReferenceNumber();
            }
        }

        return refrenceID;
    }

    /**
     * Pads the hour (0 to 23) and the minute to two digits each, e.g. hour 9 and minute 5 give
     * 09:05.
     */
    public final String formatTime(Calendar calData) {
        String hour = String.valueOf(calData.get(Calendar.HOUR_OF_DAY));
        if (hour.length() < 2)
            hour = "0" + hour;
        String min = String.valueOf(calData.get(Calendar.MINUTE));
        if (min.length() < 2)
            min = "0" + min;
        return hour + ":" + min;
    }

}
