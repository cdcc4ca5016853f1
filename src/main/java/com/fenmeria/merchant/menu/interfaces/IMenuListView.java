/*
 * Declares what the menu list screen offers a presenter: messages and a list refresh.
 */
package com.fenmeria.merchant.menu.interfaces;

public interface IMenuListView {

    void showMessage(String message);
    void refreshList();
}
