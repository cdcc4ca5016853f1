package com.fenmeria.merchant.Interfaces;

/**
 * Given to OrdersPresenter by the orders screens. The presenter calls it after each load with the
 * number of orders now in its list.
 */
public interface OnOrdersChangeUpdateView {
    void updateView(int size);
}
