package com.fenmeria.merchant.orders.views;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmeria.merchant.R;

/**
 * Asks how long an accepted order will take. The spinner's entries come from the layout; the picked
 * text, for example "30 min", goes to the interactor as the order's average time ("1 hr+" is sent
 * on as "60 min" by MenuOrderHelper).
 */
public class AverageTimePickerDialog extends DialogFragment {

    @BindView(R.id.time_spinner_for_time_pick)
    Spinner timeSpinner;

    IAverageTimePickerDialogInteractor interactor;

    /**
     * The argument is the index of the time selected when the dialog opens.
     */
    public static AverageTimePickerDialog newInstance(int selected) {
        AverageTimePickerDialog dialog = new AverageTimePickerDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("selected", selected);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_avg_time_pick, container, false);
        ButterKnife.bind(this, view);
        timeSpinner.setSelection(getArguments().getInt("selected"));
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Only Done and Cancel close the dialog, so the interactor always hears which one it was.
        getDialog().setCancelable(false);
    }

    public void setAverageTimePickerDialogInteractor(IAverageTimePickerDialogInteractor interactor) {
        this.interactor = interactor;
    }

    void onClickDone() {
        dismiss();
        interactor.onSelectTime(timeSpinner.getSelectedItem().toString());
    }

    void onClickCancel() {
        dismiss();
        interactor.onClickCancel();
    }

    public interface IAverageTimePickerDialogInteractor {
        void onSelectTime(String avgTime);

        void onClickCancel();
    }
}
