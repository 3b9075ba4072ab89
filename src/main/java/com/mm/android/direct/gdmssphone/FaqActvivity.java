/*
 * Shows a list of FAQ questions with their answers, opened at a chosen entry. onCreate picks the
 * starting position from the "code" or "directP" intent extras. It then builds the title bar,
 * loads question/answer pairs from string-array resources, and binds them to the list through
 * FaqAdapter. The adapter reads the shared items list and inflater, so both must be set before
 * setupListView runs.
 */
package com.mm.android.direct.gdmssphone;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import diagnostics.MethodTrace;

import com.mm.android.BCSViewLite.R;
import com.mm.android.base.views.CommonWebViewActivity;
import com.mm.android.mobilecommon.base.BaseActivity;
import com.mm.android.mobilecommon.utils.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FaqActvivity extends BaseActivity{

	private ListView listView;
	private List<FaqItem> items;
	/**
	 * Index of the entry the list is scrolled to on open; defaults to 2.
	 */
	private int selectedPosition;
	private LayoutInflater inflater;

	private void setupListView() {
		MethodTrace.enter(1258);
		listView = (ListView) findViewById(R.id.list);
		listView.setAdapter(new FaqAdapter());
		// setSelection jumps to the entry at once, and smoothScrollToPosition then scrolls to the
		// same entry.
		listView.setSelection(selectedPosition);
		listView.smoothScrollToPosition(selectedPosition);
		MethodTrace.exit(1258);
	}

	private void setupTitleBar() {
		MethodTrace.enter(1257);
		ImageView leftImage = (ImageView) findViewById(R.id.title_left_image);
		ImageView rightImage = (ImageView) findViewById(R.id.title_right_image);

		TextView centerTxt = (TextView) findViewById(R.id.title_center);
		leftImage.setBackgroundResource(R.drawable.title_manage_back_btn);
		rightImage.setBackgroundResource(R.drawable.common_nav_feedback);
		// The feedback button is hidden but keeps its listener, so it would still respond if made
		// visible.
		rightImage.setVisibility(View.INVISIBLE);
		
		rightImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MethodTrace.enter(1251);
				MethodTrace.trackClick(v);
				String url;
				// A Chinese device locale gets the feedback page with the lang=cn parameter; every
				// other locale gets the page without a parameter.
				if (Locale.getDefault().getLanguage().equals("zh")) {
					url = "https://mobile.vendor.example/feedback/feedback.jsp?lang=cn";
				} else {
					url = "https://mobile.vendor.example/feedback/feedback.jsp";
				}
				Intent intent = new Intent();
				intent.putExtra("URL", url);
				intent.putExtra("title_center", R.string.fun_feedback);
				intent.setClass(FaqActvivity.this,CommonWebViewActivity.class);
				goToActivityForResult(intent, 1);
				MethodTrace.exit(1251);
			}
		});

		leftImage.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MethodTrace.enter(1252);
				MethodTrace.trackClick(v);
				finish();
				MethodTrace.exit(1252);
			}
		});

		centerTxt.setText(R.string.faq_text);
		MethodTrace.exit(1257);
	}

	private void initData() {
		MethodTrace.enter(1259);
		// Pairs questions and answers by index, so the answer array must have at least as many
		// entries as the question array. Extra answers are ignored.
		items = new ArrayList<FaqItem>();
		String [] question=getResources().getStringArray(R.array.question);
		String [] answer=getResources().getStringArray(R.array.answer);
		for( int i=0;i<question.length;i++){
			FaqItem item=new FaqItem();
			item.question=question[i];
			item.answer=answer[i];
			items.add(item);
		}
		MethodTrace.exit(1259);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		MethodTrace.enter(1256);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.preview_faq);
		inflater = LayoutInflater.from(this);

		// A code listed in mapCodeToPosition picks its mapped entry, while any other code or a
		// missing code gives 2. A "directP" extra then overrides both. For example, code
		// -2147483538 with no directP opens at entry 3.
		int clientCode = getIntent().getIntExtra("code", -1);
		LogHelper.i("info", "code=" + clientCode, null);
		if (clientCode != -1) {
			selectedPosition=mapCodeToPosition(clientCode);
			LogHelper.i("info", "postion=" + selectedPosition, null);
		}else{
			selectedPosition = 2;
		}

		int directP=getIntent().getIntExtra("directP", -1);
		if(directP!=-1){
		    selectedPosition=directP;	
		}
		
		setupTitleBar();
		// initData must run before setupListView, because the adapter reads items as soon as it is
		// attached.
		initData();
		setupListView();
		MethodTrace.exit(1256);
	}

	/**
	 * Unlisted codes fall back to entry 2, the same default used when no code is passed.
	 */
	private int mapCodeToPosition(int code){
		switch(code){
			case -2147483624:
				return 0;
			case -2147483569:
				return 0;
			case -2147483538:
				return 3;
			case -2147483531:
				return 0;
			case -2147483136:
				return 0;
			case -2147483542:
				return 4;
			case -2147483544:
				return 1;
			case -2147483545:
				return 0;
			case -2147483547:
				return 0;
			case -2147483548:
				return 0;
			case -2147483623:
				return 13;
			case -2147483269:
			    return 12;
			case -2147483543:
                return 12;
		}
		return 2;
	}

	static class FaqItem {
		String question;
		String answer;
	}

	/**
	 * Caches the two text views of a row so recycled rows skip findViewById.
	 */
	static class ViewHolder2 {
		TextView questionView;
		TextView answerView;
	}

	class FaqAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			MethodTrace.enter(1253);
			int count = items.size();
			MethodTrace.exit(1253);
			return count;
		}

		@Override
		public Object getItem(int position) {
			MethodTrace.enter(1254);
			Object obj = items.get(position);
			MethodTrace.exit(1254);
			return obj;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			MethodTrace.enter(1255);
			View view;
			ViewHolder2 holder;
			// A new row is inflated without a parent and tagged with its holder; a recycled row
			// reuses the holder stored in its tag.
			if(convertView==null){
				holder=new ViewHolder2();
				view=inflater.inflate(R.layout.preview_faqitem, null);
				holder.questionView=(TextView) view.findViewById(R.id.question);
				holder.answerView=(TextView) view.findViewById(R.id.answer);
				view.setTag(holder);
			}else{
				view=convertView;
				holder=(ViewHolder2) view.getTag();
			}
			holder.questionView.setText(items.get(position).question);
			holder.answerView.setText(items.get(position).answer);
			MethodTrace.exit(1255);
			return view;
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		MethodTrace.trackWindowFocusChanged(this, hasFocus);
	}
	
}
