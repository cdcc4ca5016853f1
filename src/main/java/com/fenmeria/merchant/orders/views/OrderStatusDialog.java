/*
 * Dialog that shows six status buttons and lets the user pick exactly one before confirming.
 * newInstance stores the starting status as an int in the arguments, and onActivityCreated reads
 * it back and highlights the matching button. A tap on a status button goes through select, which
 * clears all highlights, highlights that one and maps its id to a MenuOrderStatus in the status
 * field. OK dismisses and hands that status to the interactor; Cancel calls onCancel and
 * dismisses. setInteractor should be called before the dialog is shown, because the listener reads
 * the interactor when a button is tapped.
 */
package com.fenmeria.merchant.orders.views;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.orders.enums.MenuOrderStatus;

public class OrderStatusDialog extends DialogFragment {

    @BindView(R.id.btn_processing)
    StatusButton mProcessing;
    @BindView(R.id.btn_rfp)
    StatusButton mReadyForPickup;
    @BindView(R.id.btn_pickedup)
    StatusButton mPickedUp;
    @BindView(R.id.btn_delivered)
    StatusButton mDelivered;
    @BindView(R.id.btn_dispatched)
    StatusButton mDispatched;
    @BindView(R.id.btn_refund)
    StatusButton mRefund;
    @BindView(R.id.btn_cancel)
    Button mCancel;
    @BindView(R.id.btn_ok)
    Button mOK;

    OrderDialogInteractor interactor;
    /**
     * Default until onActivityCreated replaces it with the value from the arguments.
     */
    MenuOrderStatus status = MenuOrderStatus.ORDER_PROCESSING;

    public static OrderStatusDialog newInstance(MenuOrderStatus status) {
        OrderStatusDialog dialog = new OrderStatusDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("status", status.toInt());
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar; theme 0 keeps the default dialog theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_order_status, container, false);
        // Fills the @BindView fields, which onActivityCreated and select need.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Back and outside taps no longer close it, so only OK and Cancel end it.
        getDialog().setCancelable(false);
        // Clears any statusSelected value set in the layout before the starting status is shown.
        deselectAll();
        mProcessing.setOnClickListener(listener);
        mReadyForPickup.setOnClickListener(listener);
        mPickedUp.setOnClickListener(listener);
        mDelivered.setOnClickListener(listener);
        mRefund.setOnClickListener(listener);
        mDispatched.setOnClickListener(listener);
        mCancel.setOnClickListener(listener);
        mOK.setOnClickListener(listener);
        // If this status is not one of the six handled by setStatus, the field keeps it, no button
        // is highlighted, and OK reports it unchanged.
        status = MenuOrderStatus.valueOf(getArguments().getInt("status"));
        setStatus(status);
    }

    /**
     * Built along with the fragment, so it exists before onActivityCreated attaches it.
     */
    View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.btn_processing:
                case R.id.btn_rfp:
                case R.id.btn_pickedup:
                case R.id.btn_delivered:
                case R.id.btn_dispatched:
                case R.id.btn_refund:
                    select(view.getId());
                    break;
                case R.id.btn_cancel:
                    interactor.onCancel();
                    getDialog().dismiss();
                    break;
                case R.id.btn_ok:
                    changeStatus();
                    break;
            }
        }
    };

    /**
     * The two setStatus overloads do not loop: the enum one calls select, which calls the int one,
     * and that one only assigns the field.
     */
    private void select(int id) {
        deselectAll();
        ((StatusButton) getView().findViewById(id)).setSelected(true);
        setStatus(id);
    }

    private void deselectAll() {
        mProcessing.setSelected(false);
        mReadyForPickup.setSelected(false);
        mPickedUp.setSelected(false);
        mDispatched.setSelected(false);
        mDelivered.setSelected(false);
        mRefund.setSelected(false);
    }

    /**
     * Ids not listed here leave status unchanged.
     */
    private void setStatus(int id) {
        switch (id) {
            case R.id.btn_processing:
                status = MenuOrderStatus.ORDER_PROCESSING;
                break;
            case R.id.btn_rfp:
                status = MenuOrderStatus.ORDER_READY_FOR_PICKUP;
                break;
            case R.id.btn_pickedup:
                status = MenuOrderStatus.ORDER_PICKED_UP;
                break;
            case R.id.btn_delivered:
                status = MenuOrderStatus.ORDER_DELIVERED;
                break;
            case R.id.btn_dispatched:
                status = MenuOrderStatus.DISPATCHED;
                break;
            case R.id.btn_refund:
                status = MenuOrderStatus.ORDER_REFUND;
                break;
        }
    }

    /**
     * The view must already exist, since select uses getView and the bound buttons.
     */
    public void setStatus(MenuOrderStatus status) {
        switch (status) {
            case ORDER_PROCESSING:
                select(R.id.btn_processing);
                break;
            case ORDER_READY_FOR_PICKUP:
                select(R.id.btn_rfp);
                break;
            case ORDER_PICKED_UP:
                select(R.id.btn_pickedup);
                break;
            case ORDER_DELIVERED:
                select(R.id.btn_delivered);
                break;
            case DISPATCHED:
                select(R.id.btn_dispatched);
                break;
            case ORDER_REFUND:
                select(R.id.btn_refund);
                break;
        }
    }

    public MenuOrderStatus getStatus() {
        return status;
    }

    public void setInteractor(OrderDialogInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * The dialog is dismissed first; with no interactor, the chosen status is dropped.
     */
    private void changeStatus() {
        getDialog().dismiss();
        if (interactor != null)
            interactor.onStatusChange(status);
    }

    public interface OrderDialogInteractor {
        void onCancel();

        void onStatusChange(MenuOrderStatus status);
    }
}
