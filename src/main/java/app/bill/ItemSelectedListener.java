/*
 * Reacts to a choice in the bill-type list. It stores the chosen position as the owner's billType,
 * hides the chosen row's separator and runs the owner's internet check. It then shows only the
 * input box for that type and focuses its first field. Positions 1, 2 and 5 switch boxes here, and
 * 3 and 4 go through showInputBox. Any other position, such as 0, only records the type.
 */
package app.bill;

import android.view.View;
import android.widget.AdapterView;

import com.prilavel.badesaba.play.R;

public final class ItemSelectedListener implements AdapterView.OnItemSelectedListener {

    public final BillInquiryDialog owner;

    public ItemSelectedListener(BillInquiryDialog owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        String name = owner.billTypes.get(i).text;
        owner.billType = i;
        view.findViewById(R.id.separator_view).setVisibility(View.GONE);
        owner.checkInternet();

        // The switch reads the billType just stored, so TypeErrorWatcher and FieldAdvanceWatcher
        // see the new type on their next text change.
        switch (owner.billType) {
            case 1:
                owner.phoneBox.setVisibility(View.GONE);
                owner.gasBox.setVisibility(View.GONE);
                owner.billIdBox.setVisibility(View.GONE);
                owner.mobileBox.setVisibility(View.VISIBLE);
                // Inputs are cleared after the boxes switch and before focus moves.
                owner.clearInputs();
                owner.mobileNumberInput.requestFocus();
                break;

            case 2:
                owner.mobileBox.setVisibility(View.GONE);
                owner.gasBox.setVisibility(View.GONE);
                owner.billIdBox.setVisibility(View.GONE);
                owner.phoneBox.setVisibility(View.VISIBLE);
                owner.clearInputs();
                owner.areaCodeInput.requestFocus();
                break;

            case 3:
                // Types 3 and 4 share one path; showInputBox receives the type number.
                BillInquiryDialog.showInputBox(owner, 3);
                break;

            case 4:
                BillInquiryDialog.showInputBox(owner, 4);
                break;

            case 5:
                owner.mobileBox.setVisibility(View.GONE);
                owner.gasBox.setVisibility(View.VISIBLE);
                owner.phoneBox.setVisibility(View.GONE);
                owner.billIdBox.setVisibility(View.GONE);
                owner.clearInputs();
                owner.gasNumberInput.requestFocus();
                break;
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {

    }
}
