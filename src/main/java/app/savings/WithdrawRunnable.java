package app.savings;

import android.widget.Spinner;

import customfonts.EditText_Roboto_Regular;

/**
 * This reads the form values off the UI thread and calls the adapter's blocking withdraw request.
 */
class WithdrawRunnable implements Runnable {

    final Spinner bankSpinner;
    final WithdrawClickListener clickListener;
    final EditText_Roboto_Regular amountField;
    final EditText_Roboto_Regular nameField;
    final EditText_Roboto_Regular numberField;

    WithdrawRunnable(WithdrawClickListener listener, Spinner spinner, EditText_Roboto_Regular editText_Roboto_Regular, EditText_Roboto_Regular editText_Roboto_Regular2, EditText_Roboto_Regular editText_Roboto_Regular3) {
        this.clickListener = listener;
        this.bankSpinner = spinner;
        this.amountField = editText_Roboto_Regular;
        this.nameField = editText_Roboto_Regular2;
        this.numberField = editText_Roboto_Regular3;
    }

    @Override
    public void run() {
        SavingsAdapter savingsAdapter = clickListener.adapter;
        String obj = bankSpinner.getSelectedItem().toString();
        String obj2 = amountField.getText().toString();
        String obj3 = nameField.getText().toString();
        String obj4 = numberField.getText().toString();
        WithdrawClickListener withdrawClickListener = clickListener;
        // The alert dialog is read from the adapter at run time, so this is the dialog most
        // recently shown.
        savingsAdapter.withdraw(obj, obj2, obj3, obj4, withdrawClickListener.adapter.dialog, withdrawClickListener.id, withdrawClickListener.position);
    }
}
