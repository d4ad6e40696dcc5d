/*
 * Handles the withdraw dialog's submit button: checks that a bank is chosen and that amount,
 * account number and name are filled in, then shows a progress dialog on the adapter and starts a
 * thread that runs WithdrawRunnable for the record id and row position captured when the dialog
 * opened.
 */
package app.savings;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Spinner;
import android.widget.Toast;

import telvoto.subandgetpaid.R;

import customfonts.EditText_Roboto_Regular;

class WithdrawClickListener implements View.OnClickListener {

    final SavingsAdapter adapter;
    final View dialogView;
    final Context context;
    final String id;
    final int position;

    WithdrawClickListener(SavingsAdapter adapter, View dialogView, Context context, String id, int position) {
        this.adapter = adapter;
        this.dialogView = dialogView;
        this.context = context;
        this.id = id;
        this.position = position;
    }

    @Override
    public void onClick(View view) {

        EditText_Roboto_Regular amountField = dialogView.findViewById(R.id.amount);

        EditText_Roboto_Regular numberField = dialogView.findViewById(R.id.number);
        EditText_Roboto_Regular nameField = dialogView.findViewById(R.id.name);
        final Spinner bankSpinner = dialogView.findViewById(R.id.bank);

        // A selected entry containing "Select" is treated as no choice; this check comes before
        // the empty-field check, so at most one toast shows per click.
        if (bankSpinner.getSelectedItem().toString().contains("Select")) {

            Toast.makeText(context, "Please select bank", Toast.LENGTH_SHORT).show();

        } else if (amountField.getText().toString().isEmpty() || numberField.getText().toString().isEmpty() || nameField.getText().toString().isEmpty()) {

            Toast.makeText(context, "All fields are compulsory", Toast.LENGTH_SHORT).show();

        } else {

            // Must be set before the thread starts, since withdraw dismisses it on every outcome.
            adapter.progressDialog = ProgressDialog.show(context, "", "Wait....", true);

            Thread thread = new Thread(new WithdrawRunnable(this, bankSpinner, amountField, nameField, numberField));

            thread.start();
        }
    }
}
