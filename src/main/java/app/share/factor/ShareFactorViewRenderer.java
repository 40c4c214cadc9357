/*
 * Renders a payment receipt for a CheckPaymentResponse into an inflated view, draws that view into
 * a bitmap, saves it as a JPEG and opens the system share chooser for it. render stores the
 * response in factor and looks up every child view into fields. It then fills the rows by response
 * type (charge, bill, charity or internet) through the set helpers and updateStatus, which read
 * the same factor and views. Next it writes a Persian date and a padded time, lays the view out
 * off-screen, and shares the file only if it was written.
 */
package app.share.factor;

import app.callback.PreferenceWriter;

import app.util.FileUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.calendar.date.StructDate;

import com.prilavel.badesaba.play.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import calendar2.CalendarConverter;

import payment.CheckPaymentResponse;

public final class ShareFactorViewRenderer implements ShareFactorRenderer {
    public final Context context;
    /**
     * Locale.US formatting groups digits with commas and uses ASCII digits, so 50000 prints as
     * 50,000 whatever the device locale is.
     */
    public final NumberFormat numberFormat = NumberFormat.getNumberInstance(Locale.US);
    /**
     * Set at the start of each render and read by updateStatus, so updateStatus depends on render
     * having stored the response first.
     */
    public CheckPaymentResponse factor;
    /**
     * Inflated again on every render with no parent; because it is never attached to a window, it
     * is measured, laid out and drawn by hand.
     */
    public View rootView;
    public ImageView statusIcon;
    public TextView logNameText;
    public TextView amountText;
    public TextView timeText;
    public TextView dateText;
    public TextView row1Title;
    public TextView row1Text;
    public TextView row2Title;
    public TextView row2Text;
    public TextView row3Title;
    public TextView row3Text;
    public TextView row4Title;
    public TextView row4Text;
    public TextView row5Title;
    public TextView row5Text;
    public TextView row6Title;
    public TextView row6Text;
    /**
     * Containers for rows 5 and 6; render makes them visible only for the types that fill them,
     * and the charity branch never touches them.
     */
    public View row5Layout;
    public View row6Layout;

    public ShareFactorViewRenderer(Context context) {
        this.context = context;
    }

    @Override
    public final void render(CheckPaymentResponse factor) {
        this.factor = factor;
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        this.rootView = inflater.inflate(R.layout.payment_factor_view, null, false);
        this.statusIcon = this.rootView.findViewById(R.id.status_log_iv);
        this.logNameText = this.rootView.findViewById(R.id.log_name_log_tv);
        this.amountText = this.rootView.findViewById(R.id.amount_log_tv);
        this.timeText = this.rootView.findViewById(R.id.time_log_tv);
        this.dateText = this.rootView.findViewById(R.id.date_log_tv);
        this.row1Text = this.rootView.findViewById(R.id.row1_log_tv);
        this.row1Title = this.rootView.findViewById(R.id.row1_title_log_tv);
        this.row2Text = this.rootView.findViewById(R.id.row2_log_tv);
        this.row2Title = this.rootView.findViewById(R.id.row2_title_log_tv);
        this.row3Text = this.rootView.findViewById(R.id.row3_log_tv);
        this.row3Title = this.rootView.findViewById(R.id.row3_title_log_tv);
        this.row4Text = this.rootView.findViewById(R.id.row4_log_tv);
        this.row4Title = this.rootView.findViewById(R.id.row4_title_log_tv);
        this.row5Text = this.rootView.findViewById(R.id.row5_log_tv);
        this.row5Title = this.rootView.findViewById(R.id.row5_title_log_tv);
        this.row5Layout = this.rootView.findViewById(R.id.row5_log_ll);
        this.row6Text = this.rootView.findViewById(R.id.row6_log_tv);
        this.row6Title = this.rootView.findViewById(R.id.row6_title_log_tv);
        this.row6Layout = this.rootView.findViewById(R.id.row6_log_ll);
        // The type is compared ignoring case and must be non-null; a type matching none of the
        // four branches fills no rows but still gets the date, the time and a shared image.
        if (this.factor.getType().equalsIgnoreCase("charge")) {
            CheckPaymentResponse.PaymentDetails paymentDetails = this.factor.getDetails();
            updateStatus(this.factor.getStatus());
            // The amount and mobile number are filled only when details exist, since
            // setMobileNumber reads getDetails without a check. Example: amount 50000 shows as
            // 50,000 followed by the Rial string.
            if (paymentDetails != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(String.format("%s %s", this.numberFormat.format(this.factor.getAmount()), this.context.getResources().getString(R.string.Riali)));
                this.amountText.setText(sb.toString());
                setMobileNumber(this.row1Title, this.row1Text, this.factor);
            }
            this.row2Title.setText(this.context.getString(R.string.share_charge_type));
            if (this.factor.getDetails() != null) {
                // A null or empty charge type becomes the long-dash string, which matches neither
                // key below. Case-sensitive "normal" gives the regular label, "amazing" the
                // special one, and anything else, including a missing type, the generic charge
                // label.
                String chargeType = this.factor.getDetails().getChargeType() == null ? this.context.getString(R.string.long_dash_share) : this.factor.getDetails().getChargeType().equalsIgnoreCase("") ? this.context.getString(R.string.long_dash_share) : this.factor.getDetails().getChargeType();
                this.row2Text.setText("normal".equals(chargeType) ? this.context.getString(R.string.regular_charge) : "amazing".equals(chargeType) ? this.context.getString(R.string.amazing_charge) : this.context.getString(R.string.chargeLog));
            }
            setOrderId(this.row3Title, this.row3Text, this.factor);
            setReferenceId(this.row4Title, this.row4Text, this.factor);
            setCardNumber(this.row5Title, this.row5Text, this.factor);
            this.row6Title.setText(this.context.getString(R.string.operator));
            // Operator keys are matched ignoring case against three known values. An unrecognised
            // key shows the long dash in the normal color, while null, empty or missing details go
            // through showEmptyValue and turn gray.
            if (paymentDetails != null) {
                if (paymentDetails.getOperator() == null) {
                    showEmptyValue(this.row6Text);
                } else if (paymentDetails.getOperator().equals("")) {
                    showEmptyValue(this.row6Text);
                } else {
                    String operator = paymentDetails.getOperator();
                    this.row6Text.setText(operator.equalsIgnoreCase("irancell") ? this.context.getString(R.string.irancell_oprator) : operator.equalsIgnoreCase("hamrahe-avval") ? this.context.getString(R.string.hamrahAval_oprator) : operator.equalsIgnoreCase("rightel") ? this.context.getString(R.string.rightel_oprator) : this.context.getString(R.string.long_dash_share));
                }
            } else {
                showEmptyValue(this.row6Text);
            }
            // Charge fills all six rows, so both optional rows are made visible.
            this.row6Layout.setVisibility(View.VISIBLE);
            this.row5Layout.setVisibility(View.VISIBLE);
        } else if (this.factor.getType().equalsIgnoreCase("bill")) {
            CheckPaymentResponse.PaymentDetails paymentDetails = this.factor.getDetails();
            // Without details the bill receipt skips the amount and rows 1, 2 and 6, and leaves
            // row 6 hidden; rows 3 to 5 and the status are still set.
            if (paymentDetails != null) {
                // the pay id carries the amount in thousands ahead of its last five digits
                String payId = paymentDetails.getPayId();
                // Example: pay id "1234567890" keeps "12345", times 1000 gives 12,345,000. A pay
                // id of exactly five characters is parsed whole, and a missing or empty one gives 0.
                // Any other must be numeric.
                this.amountText.setText(String.format("%s %s", NumberFormat.getNumberInstance(Locale.US).format(payId != null && !payId.equals("") ? Long.parseLong(payId.length() != 5 ? payId.substring(0, payId.length() - 5) : payId) * 1000L : 0L), this.context.getResources().getString(R.string.Rial)));
                // The row 1 title reads customer id only for a gas bill that has a customer id;
                // every other case uses the bill id title, and row 1 text shows the bill id either
                // way.
                if (!"gas".equals(this.factor.getDetails().getBillType()) || this.factor.getDetails().getCustomerId() == null) {
                    this.row1Title.setText(this.context.getString(R.string.bill_id));
                } else {
                    this.row1Title.setText(this.context.getString(R.string.customer_id));
                }
                if (this.factor.getDetails().getBillId() == null) {
                    showEmptyValue(this.row1Text);
                } else if (this.factor.getDetails().getBillId().equals("")) {
                    showEmptyValue(this.row1Text);
                } else {
                    this.row1Text.setText(this.factor.getDetails().getBillId());
                }
                this.row2Title.setText(this.context.getString(R.string.pay_id));
                if (this.factor.getDetails().getPayId() == null) {
                    showEmptyValue(this.row2Text);
                } else if (this.factor.getDetails().getPayId().equals("")) {
                    showEmptyValue(this.row2Text);
                } else {
                    this.row2Text.setText(this.factor.getDetails().getPayId());
                }
                this.row6Title.setText(this.context.getString(R.string.bill_type));
                if (this.factor.getDetails().getBillType() == null) {
                    showEmptyValue(this.row6Text);
                } else if (this.factor.getDetails().getBillType().equals("")) {
                    showEmptyValue(this.row6Text);
                } else {
                    String billType = this.factor.getDetails().getBillType();
                    // Bill type keys are matched case-sensitively against eight known values; any
                    // other key shows the long dash without the gray color.
                    this.row6Text.setText(billType.equals("water") ? this.context.getString(R.string.bill_water) : billType.equals("electricity") ? this.context.getString(R.string.bill_power) : billType.equals("gas") ? this.context.getString(R.string.bill_gas) : billType.equals("phone") ? this.context.getString(R.string.bill_telephone_CO_Name) : billType.equals("toll") ? this.context.getString(R.string.bill_municipal) : billType.equals("tax") ? this.context.getString(R.string.bill_Tax_CO_Name) : billType.equals("driving-crimes") ? this.context.getString(R.string.bill_traffic) : billType.equals("cellphone") ? this.context.getString(R.string.bill_mobile) : this.context.getString(R.string.long_dash_share));
                }
                this.row6Layout.setVisibility(View.VISIBLE);
            }
            // These helpers need getTransactionInfo to be non-null for every bill receipt, whether
            // or not details were present.
            setOrderId(this.row3Title, this.row3Text, this.factor);
            setReferenceId(this.row4Title, this.row4Text, this.factor);
            setCardNumber(this.row5Title, this.row5Text, this.factor);
            this.row5Layout.setVisibility(View.VISIBLE);
            updateStatus(this.factor.getStatus());
        } else if (this.factor.getType().equalsIgnoreCase("charity")) {
            // Charity uses only rows 1 to 4: row 1 holds the charity title, and rows 2 to 4 take
            // the order id, reference and card number.
            if (this.factor.getDetails() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(String.format("%s %s", this.numberFormat.format(this.factor.getAmount()), this.context.getResources().getString(R.string.Rial)));
                this.amountText.setText(sb.toString());
                this.row1Title.setText(this.context.getString(R.string.charity_CO_Name));
                this.row1Text.setText(this.factor.getDetails().getTitle());
            }
            setOrderId(this.row2Title, this.row2Text, this.factor);
            setReferenceId(this.row3Title, this.row3Text, this.factor);
            setCardNumber(this.row4Title, this.row4Text, this.factor);
            updateStatus(this.factor.getStatus());
        } else if (this.factor.getType().equalsIgnoreCase("internet")) {
            // With details, internet shows the mobile number and the package title; row 6 stays
            // hidden and row 5 carries the card number.
            if (this.factor.getDetails() != null) {
                StringBuilder sb = new StringBuilder();
                sb.append(String.format("%s %s", this.numberFormat.format(this.factor.getAmount()), this.context.getResources().getString(R.string.Rial)));
                this.amountText.setText(sb.toString());
                setMobileNumber(this.row1Title, this.row1Text, this.factor);
                this.row2Title.setText(this.context.getString(R.string.packet_type));
                if (this.factor.getDetails().getTitle() == null) {
                    showEmptyValue(this.row2Text);
                } else if (this.factor.getDetails().getTitle().equals("")) {
                    showEmptyValue(this.row2Text);
                } else {
                    this.row2Text.setText(this.factor.getDetails().getTitle());
                }
            }
            setOrderId(this.row3Title, this.row3Text, this.factor);
            setReferenceId(this.row4Title, this.row4Text, this.factor);
            setCardNumber(this.row5Title, this.row5Text, this.factor);
            this.row5Layout.setVisibility(View.VISIBLE);
            updateStatus(this.factor.getStatus());
        }
        // getDate must be non-null. A trailing literal Z is rewritten to +0000 so that the
        // pattern's Z zone field, which expects a numeric offset, can parse UTC stamps.
        String rawDate = this.factor.getDate();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        // Starts as the current time, so a parse failure falls back to now instead of aborting the
        // render.
        Date date = new Date();
        String parsableDate = rawDate.replaceAll("Z$", "+0000");
        try {
            date = simpleDateFormat.parse(parsableDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if (date != null) {
            calendar.setTime(date);
        }
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, read in the device's
        // default time zone; MONTH counts from 0, hence the +1.
        int year = calendar.get(1);
        int month = calendar.get(2) + 1;
        int day = calendar.get(5);
        CalendarConverter calendarConverter = new CalendarConverter();
        double fullYear = (double) year;
        // A year below 1000 is treated as an offset and has 1900 added before conversion.
        if (fullYear < 1000.0d) {
            fullYear += 1900.0d;
        }
        // floor(0.5) is 0, so the added term is 0 and julianDay is just the day number of the
        // Gregorian date; getPersianDate is read only after it is set.
        calendarConverter.julianDay = (Math.floor(0.5d) / 86400.0d) + calendarConverter.gregorianToJulianDay(fullYear, month, day);
        StructDate persianDate = calendarConverter.getPersianDate();
        // The parts are joined with slashes and no zero padding, so a single-digit month or day
        // keeps one digit.
        this.dateText.setText(String.valueOf(persianDate.year) + "/" + persianDate.month + "/" + persianDate.day);
        // Fields 11 and 12 are HOUR_OF_DAY and MINUTE; each is padded to two digits, so hour 7 and
        // minute 5 give 07:05.
        String hour = String.valueOf(calendar.get(11));
        String minute = String.valueOf(calendar.get(12));
        if (hour.length() < 2) {
            StringBuilder paddedHour = new StringBuilder();
            paddedHour.append("0");
            paddedHour.append(hour);
            hour = paddedHour.toString();
        }
        StringBuilder time = new StringBuilder();
        time.append(hour);
        time.append(":");
        if (minute.length() < 2) {
            StringBuilder paddedMinute = new StringBuilder();
            paddedMinute.append("0");
            paddedMinute.append(minute);
            minute = paddedMinute.toString();
        }
        time.append(minute);
        this.timeText.setText(time.toString());
        // A MeasureSpec of 0 means UNSPECIFIED, so the view takes its own wanted size. layout must
        // then apply that size before draw, or the unattached view would have zero bounds.
        this.rootView.measure(0, 0);
        Bitmap bitmap = Bitmap.createBitmap(this.rootView.getMeasuredWidth(), this.rootView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        this.rootView.layout(0, 0, this.rootView.getMeasuredWidth(), this.rootView.getMeasuredHeight());
        this.rootView.draw(canvas);
        File file = null;
        FileOutputStream fileOutputStream = null;
        try {
            // The image always goes to sharefactor/img.jpg, so each share overwrites the last one.
            // mkdir creates only that last folder. Write errors are logged and nothing is shared.
            File storageDir = FileUtils.getStorageDir(this.context, 1);
            StringBuilder shareDirPath = new StringBuilder();
            shareDirPath.append(storageDir.getPath());
            shareDirPath.append(File.separator);
            shareDirPath.append("sharefactor");
            File shareDir = new File(shareDirPath.toString());
            if (!shareDir.exists()) {
                shareDir.mkdir();
            }
            file = new File(shareDir.getPath(), "img.jpg");
            fileOutputStream = new FileOutputStream(file);
            // Quality 100 is the JPEG maximum; JPEG keeps no alpha channel, so transparent areas
            // of the ARGB bitmap are not preserved.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
        } catch (Exception e) {
            e.printStackTrace();
            // Clearing file makes the check below skip sharing after any write error.
            file = null;
        } finally {
            // Closing in finally releases the stream whether or not compression succeeded; a close
            // error is only logged.
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        if (file != null) {
            Uri imageUri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? FileProvider.getUriForFile(this.context, "com.prilavel.badesaba.play.provider", file) : Uri.fromFile(file);
            // ACTION_SEND with an image type and EXTRA_STREAM lets the chooser offer apps that
            // accept an image attachment.
            Intent shareIntent = new Intent("android.intent.action.SEND");
            shareIntent.setType("image/*");
            shareIntent.putExtra("android.intent.extra.STREAM", imageUri);
            this.context.startActivity(Intent.createChooser(shareIntent, this.context.getString(R.string.share_via)));
        }
    }

    /**
     * Requires getTransactionInfo() to be non-null. A null or empty card number shows the gray long
     * dash.
     */
    public final void setCardNumber(TextView titleView, TextView valueView, CheckPaymentResponse checkPaymentResponse) {
        titleView.setText(this.context.getString(R.string.card_num));
        if (checkPaymentResponse.getTransactionInfo().getCardNumber() == null) {
            showEmptyValue(valueView);
        } else if (checkPaymentResponse.getTransactionInfo().getCardNumber().equals("")) {
            showEmptyValue(valueView);
        } else {
            valueView.setText(checkPaymentResponse.getTransactionInfo().getCardNumber());
        }
    }

    /**
     * Used for every null or empty field: sets the long-dash string and switches the text to gray
     * through PreferenceWriter.
     */
    public final void showEmptyValue(TextView textView) {
        textView.setText(this.context.getString(R.string.long_dash_share));
        PreferenceWriter.setTextColor(this.context, R.color.gray_mine_shaft_333333, textView);
    }

    /**
     * Requires getDetails() to be non-null, which every caller checks first. A null or empty
     * number shows the gray dash; otherwise the number is written to row1Text, which is the value
     * view at both call sites.
     */
    public final void setMobileNumber(TextView titleView, TextView valueView, CheckPaymentResponse checkPaymentResponse) {
        titleView.setText(this.context.getString(R.string.mobile_num));
        if (checkPaymentResponse.getDetails().mobileNumber == null) {
            showEmptyValue(valueView);
        } else if (checkPaymentResponse.getDetails().mobileNumber.equals("")) {
            showEmptyValue(valueView);
        } else {
            this.row1Text.setText(checkPaymentResponse.getDetails().mobileNumber);
        }
    }

    /**
     * Requires getTransactionInfo() to be non-null. A null or empty order id shows the gray long dash.
     */
    public final void setOrderId(TextView titleView, TextView valueView, CheckPaymentResponse checkPaymentResponse) {
        titleView.setText(this.context.getString(R.string.order_id));
        if (checkPaymentResponse.getTransactionInfo().getOrderId() == null) {
            showEmptyValue(valueView);
        } else if (checkPaymentResponse.getTransactionInfo().getOrderId().equals("")) {
            showEmptyValue(valueView);
        } else {
            valueView.setText(checkPaymentResponse.getTransactionInfo().getOrderId());
        }
    }

    /**
     * Requires getTransactionInfo() to be non-null. A null or empty reference id shows the gray long
     * dash.
     */
    public final void setReferenceId(TextView titleView, TextView valueView, CheckPaymentResponse checkPaymentResponse) {
        titleView.setText(this.context.getString(R.string.refrence_id));
        if (checkPaymentResponse.getTransactionInfo().getReferenceNumber() == null) {
            showEmptyValue(valueView);
        } else if (checkPaymentResponse.getTransactionInfo().getReferenceNumber().equals("")) {
            showEmptyValue(valueView);
        } else {
            valueView.setText(checkPaymentResponse.getTransactionInfo().getReferenceNumber());
        }
    }

    /**
     * Requires a non-null status. The heading first defaults to the successful-charge text. done
     * replaces it with a per-type success heading and the success icon, and failed or canceled
     * with a per-type error heading and the close icon. paid and pending keep the default heading
     * and show a short pending toast.
     */
    public final void updateStatus(String status) {
        this.logNameText.setText(this.context.getString(R.string.done_charge_payment_factor));
        if (!status.equals("failed") && !status.equals("canceled")) {
            if (status.equals("done")) {
                // A type matching none of the four leaves this heading empty.
                String heading = "";
                if (this.factor.getType().equalsIgnoreCase("charge")) {
                    heading = this.context.getString(R.string.done_charge_payment_factor);
                } else if (this.factor.getType().equalsIgnoreCase("bill")) {
                    heading = this.context.getString(R.string.done_bill_payment_factor);
                } else if (this.factor.getType().equalsIgnoreCase("charity")) {
                    heading = this.context.getString(R.string.done_charity_payment_factor);
                } else if (this.factor.getType().equalsIgnoreCase("internet")) {
                    heading = this.context.getString(R.string.done_internet_payment_factor);
                }
                this.logNameText.setText(heading);
                this.statusIcon.setImageResource(R.drawable.ic_circle_fill_success);
            } else if (status.equals("paid")) {
                Toast.makeText(this.context, this.context.getString(R.string.pending_status_log), Toast.LENGTH_SHORT).show();
            } else if (status.equals("pending")) {
                Toast.makeText(this.context, this.context.getString(R.string.pending_status_log), Toast.LENGTH_SHORT).show();
            }
        } else {
            String heading = "";
            if (this.factor.getType().equalsIgnoreCase("charge")) {
                heading = this.context.getString(R.string.error_charge_payment_factor);
            } else if (this.factor.getType().equalsIgnoreCase("bill")) {
                heading = this.context.getString(R.string.error_bill_payment_factor);
            } else if (this.factor.getType().equalsIgnoreCase("charity")) {
                heading = this.context.getString(R.string.error_charity_payment_factor);
            } else if (this.factor.getType().equalsIgnoreCase("internet")) {
                heading = this.context.getString(R.string.error_internet_payment_factor);
            }
            this.logNameText.setText(heading);
            this.statusIcon.setImageResource(R.drawable.ic_circle_fill_close);
        }
    }
}
