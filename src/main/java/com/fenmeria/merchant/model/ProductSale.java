/*
 * An immutable row of the product sales table. The constructor sets all five values, and the
 * getters return them as the text shown.
 */
package com.fenmeria.merchant.model;

/**
 * One row of the product sales table. Prices are kept as the text shown.
 */
public class ProductSale {

    private String client;
    private String product;
    private String purchase_price;
    private String fee;
    private String profit;

    /**
     * The arguments go in column order: client, product, purchase price, fee and profit. Each
     * price must already be formatted for display, since nothing here parses or formats it.
     */
    public ProductSale(String client, String product, String purchase_price, String fee, String profit) {
        this.client = client;
        this.product = product;
        this.purchase_price = purchase_price;
        this.fee = fee;
        this.profit = profit;
    }

    public String getClient() {
        return client;
    }

    public String getProduct() {
        return product;
    }

    public String getPurchase_price() {
        return purchase_price;
    }

    public String getFee() {
        return fee;
    }

    public String getProfit() {
        return profit;
    }
}
