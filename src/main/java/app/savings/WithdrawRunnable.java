/*
 * Carries the form widgets onto a worker thread, reads the bank, amount, name and account there,
 * and calls SavingsAdapter.withdraw with the adapter's current dialog and the listener's id and
 * position, so the blocking network call stays off the UI thread.
 */
package app.savings;

import android.widget.Spinner;

import customfonts.EditText_Roboto_Regular;

class WithdrawRunnable implements Runnable {

    final Spinner bankSpinner;
    final WithdrawClickListener clickListener;
    final EditText_Roboto_Regular amountField;
    final EditText_Roboto_Regular nameField;
    final EditText_Roboto_Regular numberField;

    WithdrawRunnable(WithdrawClickListener listener, Spinner spinner, EditText_Roboto_Regular amountField, EditText_Roboto_Regular nameField, EditText_Roboto_Regular numberField) {
        this.clickListener = listener;
        this.bankSpinner = spinner;
        this.amountField = amountField;
        this.nameField = nameField;
        this.numberField = numberField;
    }

    @Override
    public void run() {
        String bank = bankSpinner.getSelectedItem().toString();
        String amount = amountField.getText().toString();
        String name = nameField.getText().toString();
        String account = numberField.getText().toString();
        // adapter.dialog is read at this moment on the worker thread, not when the click happened.
        clickListener.adapter.withdraw(bank, amount, name, account, clickListener.adapter.dialog, clickListener.id, clickListener.position);
    }
}
