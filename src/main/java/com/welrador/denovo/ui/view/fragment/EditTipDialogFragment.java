/*
 * Shows a dialog for editing one PaymentTip: its name, its value, and whether the value is a
 * percent or a money amount. newInstance hands the tip over directly, and onSaveInstanceState and
 * onCreate carry it across recreation. setupUI binds the views, fills them from the tip and wires
 * listeners that write each edit straight back into that same PaymentTip. The chosen type decides
 * which formatter parses the value field. Button presses go to an IDialogListener, which reads the
 * result through getPaymentTip; the positive press is reported only after validate passes.
 */
package com.welrador.denovo.ui.view.fragment;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welrador.denovo.R;
import com.welrador.denovo.domain.models.PaymentTip;
import com.welrador.denovo.ui.model.formater.PercentFieldFormatter;
import com.welrador.denovo.ui.model.formater.PriceFieldFormatter;
import com.welrador.denovo.ui.view.BaseButton;
import com.welrador.denovo.ui.view.BaseEditText;
import com.welrador.denovo.ui.view.BaseTextView;
import com.welrador.denovo.ui.view.field.TransformFieldTextWatcher;
import com.welrador.denovo.utils.StringUtils;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("all")
public class EditTipDialogFragment extends AppCompatDialogFragment {

	@BindView(R.id.tiTitle)
	TextInputLayout		tiTitle;
	@BindView(R.id.etTitle)
	BaseEditText		etTitle;
	@BindView(R.id.tiValue)
	TextInputLayout		tiValue;
	@BindView(R.id.etValue)
	BaseEditText		etValue;
	@BindView(R.id.tvPercent)
	BaseTextView		tvPercent;
	@BindView(R.id.tvMoney)
	BaseTextView		tvMoney;
	@BindView(R.id.btnNegative)
	BaseButton			btnNegative;
	@BindView(R.id.btnPositive)
	BaseButton			btnPositive;
	@BindView(R.id.btnDelete)
	BaseButton			btnDelete;

	/**
	 * The tip being edited: every name, value and type change calls a setter on this object.
	 */
	private PaymentTip paymentTip;
	private TransformFieldTextWatcher textWatcher;

    /**
     * Not saved with instance state, so after recreation it stays null until setListener is called
     * again, and until then the button handlers do nothing.
     */
    private IDialogListener mListener;

	public void setListener(IDialogListener mListener) {
		this.mListener = mListener;
	}

	public static EditTipDialogFragment newInstance(PaymentTip paymentTip, IDialogListener listener) {

	    EditTipDialogFragment frTip = new EditTipDialogFragment();
		if (paymentTip != null) {
			frTip.paymentTip = paymentTip;
		} else {
			// A null tip becomes a blank Percent tip with value 0.0, so setupUI never reads from a
			// null tip created on this path.
			frTip.paymentTip = new PaymentTip("", PaymentTip.Type.Percent, 0.0, -1);
		}
        frTip.setListener(listener);
		return frTip;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores only when no tip was handed over, which is the case when the framework rebuilt
        // the fragment through its no-arg constructor and newInstance did not run.
        if (paymentTip == null && savedInstanceState != null) {
            paymentTip = (PaymentTip) savedInstanceState.getSerializable("paymentTip");
        }
    }

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("paymentTip", paymentTip);
	}

	@Override
	public int getTheme() {
		return R.style.AppDialogTheme;
	}

	public PaymentTip getPaymentTip() {
		return paymentTip;
	}

	@Override
	public void setupDialog(Dialog dialog, int style) {
		super.setupDialog(dialog, style);
		dialog.setTitle("TIP PRESET");
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_edit_tip, container, false);

		ButterKnife.bind(this, view);
		setupUI();
		return view;
	}

	void setupUI() {
		etTitle.setText(paymentTip.getName());

		tiValue.setError(null);
		tiTitle.setError(null);

		// Must exist before selectType runs below, because selectType installs the formatter on
		// it; on each change the parsed value is stored in the tip and the value error is cleared.
		textWatcher = new TransformFieldTextWatcher(etValue) {
			@Override
			public void textChanged(String text) {
				paymentTip.setValue((Double) textWatcher.getFormatter().parse(text));

				tiValue.setError(null);
			}
		};
		etValue.addTextChangedListener(textWatcher);

		// Both type buttons are reset first, then the tip's current type is highlighted and its
		// value is written as the initial text.
		deselectTypes();
		selectType(paymentTip.getType());

		etTitle.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {

				paymentTip.setName(s.toString());

				tiTitle.setError(null);
			}
		});

		tvPercent.setOnClickListener(view -> {
			paymentTip.setType(PaymentTip.Type.Percent);

			deselectTypes();
			selectType(PaymentTip.Type.Percent);
		});

		tvMoney.setOnClickListener(view -> {
			paymentTip.setType(PaymentTip.Type.Money);

			deselectTypes();
			selectType(PaymentTip.Type.Money);
		});

		btnNegative.setOnClickListener(view -> {
		    if (mListener != null) mListener.onClickedNegative(EditTipDialogFragment.this);
		});

		btnPositive.setOnClickListener(view -> {
			if (validate()) {
				if (mListener != null) mListener.onClickedPositive(EditTipDialogFragment.this);
			}
		});


		// Only a tip that is not new can be deleted, so otherwise the delete button is hidden and
		// gets no click listener.
		if (paymentTip.isNew()) {
			btnDelete.setVisibility(View.GONE);
		} else {
			btnDelete.setVisibility(View.VISIBLE);
			btnDelete.setOnClickListener(view -> {
                if (mListener != null) mListener.onClickedDelete(EditTipDialogFragment.this);
			});
		}
	}

	void deselectTypes() {
		tvPercent.setBackgroundColor(ResourcesCompat
				.getColor(getResources(), R.color.colorControlNormal, null));

		tvMoney.setBackgroundColor(ResourcesCompat
				.getColor(getResources(), R.color.colorControlNormal, null));
	}

	void selectType(PaymentTip.Type type) {

		// A type that is neither Money nor Percent leaves the formatter unchanged and empties the
		// value field.
		String paymentText = "";
		if (type == PaymentTip.Type.Money) {
			textWatcher.setFormatter(new PriceFieldFormatter());

			tvMoney.setBackgroundColor(ResourcesCompat.getColor(
					getResources(), R.color.colorControlActivated, null));
            paymentText = "$"+StringUtils.fromDouble(paymentTip.getValue(),2);
		}

		if (type == PaymentTip.Type.Percent) {
			textWatcher.setFormatter(new PercentFieldFormatter());

			tvPercent.setBackgroundColor(ResourcesCompat.getColor(
					getResources(), R.color.colorControlActivated, null));

			// Only the displayed text is clamped: a stored 150.0 is shown as 99.99 followed by a
			// percent sign, and this method does not change the tip's own value.
			double taxValue = paymentTip.getValue();
            if (taxValue >= 100.0) {
                taxValue = 99.99;
            }
			paymentText = StringUtils.fromDouble(taxValue,2)+"%";
		}
		etValue.setText(paymentText);
	}

	@Override
	public void onResume() {

		Window window = getDialog().getWindow();
		Point size = new Point();

		Display display = window.getWindowManager().getDefaultDisplay();
		display.getSize(size);

        // The dialog is sized to 90% of the display width before super.onResume runs. For example,
        // a display 1080 px wide gives a window 972 px wide, and the height wraps the content.
        double width = size.x;
		double percentage = 0.9;
        window.setLayout((int) (width * percentage), ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);

		super.onResume();
	}

    /**
     * Marks every failing field instead of stopping at the first. The name must be nonempty and
     * the value must be given and not exactly 0.
     */
    boolean validate() {

		// With no tip there is nothing to check, so this returns false without setting any error.
		if (paymentTip == null) return false;

		boolean isValid = true;

		if (paymentTip.getName().isEmpty()) {
			tiTitle.setError("Can not be empty");
			isValid = false;
		}
		// The null test comes first because comparing the Double with 0 unboxes it, which would
		// throw on null.
		if (paymentTip.getValue() == null || paymentTip.getValue() == 0) {
			tiValue.setError("Must be > 0");
			isValid = false;
		}

		return isValid;
	}

	/**
	 * Receives the three button presses. Each call passes this dialog, so one listener can tell
	 * dialogs apart and read getPaymentTip.
	 */
	public interface IDialogListener {
		void onClickedNegative(EditTipDialogFragment dialogFragment);
		void onClickedPositive(EditTipDialogFragment dialogFragment);
		void onClickedDelete(EditTipDialogFragment dialogFragment);
	}
}
