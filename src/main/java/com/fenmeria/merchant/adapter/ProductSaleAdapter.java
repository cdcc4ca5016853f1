/*
 * Shows one row per product sale with client, product, purchase price, fee and profit as text.
 * getView recycles row views through a ViewHolder tag but looks the text views up again on every
 * call before filling them from the list entry at that position.
 */
package com.fenmeria.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.model.ProductSale;

import java.util.ArrayList;

public class ProductSaleAdapter extends BaseAdapter {

	private Context mContext;
	private ArrayList<ProductSale> mProductSalesList;

	public ProductSaleAdapter(Context context,
			ArrayList<ProductSale> productSales) {
		this.mContext = context;
		this.mProductSalesList = productSales;

	}

	@Override
	public int getCount() {
		return mProductSalesList.size();
	}

	/**
	 * Returns null for every position, and getItemId returns 0 for every row, so rows can't be
	 * told apart through the adapter.
	 */
	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Only inflating and creating the holder depend on recycling; the lookups below run every
		// time, so a recycled row is fully refilled.
		if (convertView == null) {
			LayoutInflater mInflater = (LayoutInflater) mContext
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = mInflater.inflate(R.layout.row_product_sale, null);
			holder = new ViewHolder();
			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		
		ProductSale productItem = mProductSalesList.get(position);
		
		holder.client_tv = (TextView) convertView.findViewById(R.id.client_tv);
		holder.product_tv = (TextView) convertView.findViewById(R.id.product_tv);
		holder.purchase_price_tv = (TextView) convertView.findViewById(R.id.purchase_price_tv);
		holder.fee_tv = (TextView) convertView.findViewById(R.id.fee_tv);
		holder.profit_tv = (TextView) convertView.findViewById(R.id.profit_tv);
		holder.client_tv.setText(productItem.getClient());
		holder.product_tv.setText(productItem.getProduct());
		holder.purchase_price_tv.setText(productItem.getPurchase_price());
		holder.fee_tv.setText(productItem.getFee());
		holder.profit_tv.setText(productItem.getProfit());
		
		return convertView;
	}

	public class ViewHolder {
		public RadioButton select_radio;
		public TextView client_tv, product_tv,
				purchase_price_tv, fee_tv, profit_tv;
	}
}
