/*
 * Declares no methods, so implementing it adds no obligations.
 */
package com.fenmeria.merchant.orders.interfaces;

public interface IOrdersInteractor {
}
