/*
 * Shows a title-less dialog fragment whose text view displays the remember1 string resource
 * rendered as HTML in the Raleway Medium typeface. The layout is inflated in onCreateView and
 * filled in onViewCreated, so the lookup there depends on information_layout containing
 * tvnotification.
 */
package com.fenmeria.merchant.home;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.fenmeria.merchant.R;
import com.fenmeria.merchant.utilities.FontUtility;

public class InformationDialogue extends DialogFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Theme 0 keeps the default dialog theme, while STYLE_NO_TITLE drops the title area.
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
    return inflater.inflate(R.layout.information_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        TextView textView = (TextView) view.findViewById(R.id.tvnotification);
        String formattedText = getString(R.string.remember1);

        // This two-argument fromHtml form exists from API 24 onward.
        textView.setText(Html.fromHtml(formattedText, Html.FROM_HTML_MODE_COMPACT));
        textView.setTypeface(FontUtility.getRalewayMedium(getActivity()));
    }
}
