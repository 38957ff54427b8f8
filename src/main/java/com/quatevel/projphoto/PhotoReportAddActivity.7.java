package com.quatevel.projphoto;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.Rotate;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.quatevel.projphoto.model.ReportSetting;
import com.quatevel.projphoto.util.DisplayUtil;

import java.io.File;
import java.util.List;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * This screen builds an editable preview of a photo report. Each item opens
 * PhotoReportImageActivity_ or PhotoReportTextActivity_ for editing, and the item's position is
 * carried in its view tag.
 */
public class PhotoReportAddActivity extends BaseActivity implements
		EasyPermissions.PermissionCallbacks {

	/**
	 * This is the vertical container that every row is appended to, in call order.
	 */
	LinearLayout llContent;
	/**
	 * This counts the image rows opened by layouts 5 and 6. Value 1 means the current image is in
	 * the full-width first row.
	 */
	private int currentRowCnt =0;
	/**
	 * This is the number of cells placed in the current row. It resets to 0 whenever a new row is
	 * created.
	 */
	private int currentContentCnt =0;
	/**
	 * These are pixel values: gap separates cells and rows, and the margins are subtracted from
	 * the screen width before cells are sized.
	 */
	private int gap = 0;
	private int leftMargin = 0;
	private int rightMargin = 0;
	/**
	 * This is the image row that can still take more cells, or null when the next item must start
	 * a new row.
	 */
	private LinearLayout lastContentRow;

	/**
	 * This selects the layout: 0 single column; 1 to 3 two, three or four columns; 4 image with a
	 * description box; 5 and 6 a full-width first image, then two or three columns.
	 */
	private int layoutIndex = 0;
	private List<View> viewList;
	private List<View> parentViewList;
	/**
	 * These are used by layout 4 only. They hold the description boxes and their TextViews in
	 * matching order.
	 */
	private List<View> bgViewList;
	private List<View> holderViewList;

	private ReportSetting reportSetting;
	/**
	 * Lays out one report item (an image or a text block) at the end of llContent, in the style
	 * chosen by layoutIndex. Row state lives in lastContentRow, currentContentCnt and
	 * currentRowCnt between calls, so items must be added in report order, one call each. A
	 * layoutIndex outside 0 to 6 adds nothing. Every branch that creates an item view appends it
	 * to viewList and its container to parentViewList in the same call, so the two lists stay
	 * index-aligned.
	 */
	private void addContent(JSONObject row, int index){

		//如果系统设置为空，则返回不再处理
		if(this.reportSetting==null)return;

		// Any type other than 0 takes the text branch. getIntValue yields 0 for a missing key, so
		// a row without "type" is treated as an image.
		int type = row.getIntValue("type"); //  0 图片 1 文本
		String fileName = row.getString("fileName");
		String content = row.getString("content");
		int angle = row.getIntValue("angle");
		int fontSize = row.getIntValue("fontSize");
		// Only the value 1 turns bold off. Every other value, including a missing key read as 0,
		// draws fake-bold text.
		int styleBold = row.getIntValue("styleBold"); // 0 加粗 1 非加粗
		int pos = row.getIntValue("pos"); // 0 居左 1 居中 2 居右
		// Cases 1, 2, 3, 5 and 6 pack consecutive images into the current row until it is full.
		// Any text item always starts its own row and closes the open image row.
		switch (layoutIndex){
			case 0:
 				// Layout 0 gives every item its own full-width row, so no row state is read or
 				// kept.
 				LinearLayout ll1 = new LinearLayout(getApplicationContext());
				ll1.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams ll1_p = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
				ll1_p.bottomMargin = gap;
				ll1.setLayoutParams(ll1_p);
				ll1.setGravity(Gravity.CENTER_HORIZONTAL);
				llContent.addView(ll1);
				/**
				 * 平铺、上方大图、下方小图，除了图片不同，文本的显示形式并无区别
				 * */
				if(type == 0){
						final File file = new File(fileName);
						// A missing file adds nothing to the row or the lists, leaving an empty
						// row with only its bottom margin.
						if (file.exists()) {
							LinearLayout llImg1 = new LinearLayout(getApplicationContext());
							llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
							llImg1.setOrientation(LinearLayout.HORIZONTAL);
							// Every cell is as wide as the screen minus both margins. The height
							// is width / 0.75, a 3:4 portrait box; for example, 1020 wide gives
							// 1360 high.
							int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
									leftMargin - rightMargin;
							LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
							llImg1_p.width = llImg1_w;
							llImg1.setLayoutParams(llImg1_p);
							llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
							ll1.addView(llImg1);

							ImageView img = new ImageView(getApplicationContext());
							viewList.add(img);
							// The image tag is just the item index. It is sent back as "objIndex"
							// with request code 104, so the image editor's result can be matched
							// to this item.
							img.setTag("" + index);
							img.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									Intent intent = new Intent(PhotoReportAddActivity.this,
											PhotoReportImageActivity_.class);
									intent.putExtra("objIndex", (String)v.getTag());
									startActivityForResult(intent, 104);
								}
							});
							llImg1.addView(img);
							parentViewList.add(llImg1);
							img.setLayoutParams(new LinearLayout.LayoutParams(llImg1_w, (int)(llImg1_w / 0.75f)));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							// The signature adds the file path to Glide's cache key. fitCenter
							// keeps the whole photo inside the box, and the grey logo covers both
							// loading and failure.
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							// Rotate applies the stored angle in degrees. thumbnail(.1f) first
							// shows a tenth-size copy while the full image decodes.
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {
						}
					}
				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1.setLayoutParams(llText1_p);
					ll1.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					// The text tag packs index#fontSize#styleBold#pos. The click handler below
					// splits on '#' and needs exactly four fields, so none of these values may
					// contain '#'.
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							// A tag without four fields makes the click do nothing.
							if(array.length == 4){
								TextView text = (TextView)v;
								// Each style value is parsed on its own. A value that fails to
								// parse is left out of the intent rather than stopping the others.
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								// The text currently shown is sent, not the content read from the
								// row, so edits already applied to the view are kept.
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								// Request code 100 marks a plain text item. Request code 104 marks
								// an image, and request code 105 marks a layout 4 description box.
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						// The base size is 10 plus the report's font size. For example, a setting
						// of 4 gives 14, which becomes 21 for fontSize 0, 16.8 for fontSize 1, and
						// 14 for any other value.
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					// TextView.setTextSize(float) takes scaled pixels (sp), so the result also
					// follows the user's font-scale setting.
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						// The stored colour may omit the leading '#'. Color.parseColor requires it
						// and throws IllegalArgumentException on any string it cannot parse.
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}

					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						// Container and text use the same gravity, so lines stay aligned together.
						// A pos outside 0 to 2 sets neither and keeps the defaults.
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}
				break;
			case 1:
				/**
				 * 行排两列,此布局一行最多只能存在两列元素
				 * 放置图片时，占一行一列；
				 * 放置文本时，则占一行两列
				 * */
				LinearLayout ll_row = null;
				// A new row is needed when no image row is open or the item is text. Text rows are
				// never kept open (lastContentRow becomes null), so the next item also starts
				// fresh.
				if(lastContentRow == null || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					lp.bottomMargin = gap;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					// Two images per row: if the open row already holds one, this image fills it,
					// and clearing lastContentRow makes the next image open a new row.
					if (currentContentCnt == 1) {
						lastContentRow = null;
					}
				}
				// The count advances even when the image file is missing below. The slot is used
				// up although no view is added.
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap;
						llImg1_w = llImg1_w / 2;
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
						llImg1_p.width = llImg1_w;
						// The first cell is offset by the left margin and the second cell by the
						// gap between cells.
						if(currentContentCnt == 1){
							llImg1_p.leftMargin = leftMargin;
						}
						if(currentContentCnt == 2){
							llImg1_p.leftMargin = gap;
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(llImg1_w, (int)(llImg1_w / 0.75f)));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					// Text in a multi-column layout still spans the full width between the
					// margins, because it always has its own row.
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}
					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}

				break;
			case 2:
				/**
				 * 行排三列,此布局一行最多只能存在三列元素
				 * 因为无法预测何时为三列元素的最后一列，需进行状态判定
				 * 若两列以下元素出现单独的行中，灰色背景按三列均分，元素置左
				 * */
				ll_row = null;
				if(lastContentRow == null || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					lp.bottomMargin = gap;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					// Three per row: the row is closed once it holds two and this third image is
					// added.
					if (currentContentCnt == 2) {
						lastContentRow = null;
					}
				}
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap * 2;
						llImg1_w = llImg1_w / 3;
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
						llImg1_p.width = llImg1_w;
						if(currentContentCnt == 1){
							llImg1_p.leftMargin = leftMargin;
						}
						if(currentContentCnt > 1){
							llImg1_p.leftMargin = gap;
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(llImg1_w, (int)(llImg1_w / 0.75f)));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}
					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}

					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}
				break;
			case 3:
				/**
				 * 行排四列,此布局一行最多只能存在四列元素
				 *
				 * */
				ll_row = null;
				if(lastContentRow == null || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					lp.bottomMargin = gap;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					// Four per row: the row is closed once it holds three and this fourth image is
					// added.
					if (currentContentCnt == 3) {
						lastContentRow = null;
					}
				}
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap * 3;
						llImg1_w = llImg1_w / 4;
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(llImg1_w, WRAP_CONTENT);
						if(currentContentCnt == 1){
							llImg1_p.leftMargin = leftMargin;
						}
						if(currentContentCnt > 1){
							llImg1_p.leftMargin = gap;
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(llImg1_w, (int)(llImg1_w / 0.75f)));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}

					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}
				break;
			case 4:
				ll_row = new LinearLayout(getApplicationContext());
				ll_row.setOrientation(LinearLayout.HORIZONTAL);
				LinearLayout.LayoutParams ll_row_lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
				ll_row_lp.bottomMargin = gap;
				ll_row.setLayoutParams(ll_row_lp);
				llContent.addView(ll_row);
				if(type == 0){
					lastContentRow = ll_row;
				}else{
					lastContentRow = null;
				}
				// Reset and then increment, so currentContentCnt is always 1 here. Every image in
				// this layout takes the first-column branch below and gets its own row with a
				// description box beside it.
				currentContentCnt = 0;
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
						// For example, with a screen 1080 wide, margins 30 and gap 20, llImg1_w is
						// 1000. The image cell is 333 wide and 333 / 0.75 = 444 high.
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap;
						int img_w = 0;
						int img_h = 0;
						if(currentContentCnt == 1){
							/**
							 * 第一列，灰色背景，占全宽的三分之一
							 * 行排两列，左占三分之一，右占三分之二
							 * */
							img_w = llImg1_w / 3;
							img_h = (int)(img_w / 0.75f);
							llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
							llImg1_p.leftMargin = leftMargin;
							llImg1_p.width = img_w;

						}else {
							img_w = llImg1_w * 2 / 3;
							img_h = (int)(img_w / 2 / 0.75f);
							llImg1.setBackgroundResource(R.drawable.rounder_border_dot_grey);
							llImg1_p.leftMargin = gap;
							llImg1_p.width = img_w;
						}
						llImg1.setLayoutParams(llImg1_p);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(img_w, img_h));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}
						LinearLayout llImg2 = new LinearLayout(getApplicationContext());
						llImg2.setOrientation(LinearLayout.HORIZONTAL);
						LinearLayout.LayoutParams llImg1_p2 = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
						// The description box takes two thirds: 1000 * 2 / 3 = 666 wide. 666 / 2 =
						// 333 and 333 / 0.75 = 444 high, matching the image cell height beside it.
						img_w = (DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin - gap) * 2 / 3;
						img_h = (int)(img_w / 2 / 0.75f);
						// The dotted border is shown only when there is no description yet. It
						// marks an empty box that can be tapped.
						if(content == null || content.equals("")){
							llImg2.setBackgroundResource(R.drawable.rounder_border_dot_grey);
						}
						// bgViewList and holderViewList grow together in this layout only, so
						// their indices match each other but not viewList.
						bgViewList.add(llImg2);
						llImg1_p2.leftMargin = gap;
						llImg1_p2.width = img_w;
						llImg2.setLayoutParams(llImg1_p2);
						ll_row.addView(llImg2);


						TextView text = new TextView(getApplicationContext());
						holderViewList.add(text);
						// The fifth field is this TextView's position in holderViewList. It comes
						// back as "viewIndex" so the result for request 105 can find the holder
						// and its background box.
						text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos + "#" + (holderViewList.size()-1));
						text.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportTextActivity_.class);
								String tenEntity = (String)v.getTag();
								String[] array = tenEntity.split("#");
								// Only holder tags have 5 fields. A 4-field text tag never reaches
								// request 105 through this listener.
								if(array.length == 5){
									TextView text = (TextView)v;
									try {
										intent.putExtra("fontSize", Integer.parseInt(array[1]));
									}catch (Exception e){

									}
									try {
										intent.putExtra("styleBold", Integer.parseInt(array[2]));
									}catch (Exception e){

									}
									try {
										intent.putExtra("pos", Integer.parseInt(array[3]));
									}catch (Exception e){

									}
									String content = text.getText().toString();
									// This must equal the placeholder set at line 949. Otherwise
									// the hint would be sent to the editor as real content.
									String defTxt = "此处添加图片相关描述、记录等";
									if(content.equals(defTxt)){
										content = "";
									}
									intent.putExtra("objIndex", array[0]);
									intent.putExtra("viewIndex", array[4]);
									intent.putExtra("content", content);
									startActivityForResult(intent, 105);
								}
							}
						});

						if(content!=null && !content.equals("")){
							text.setText(content);
							float xSize = 10;
							if(this.reportSetting!=null){
								xSize = 10 + this.reportSetting.getFontSize();
							}
							switch (fontSize){
								case 0:
									xSize = xSize * 1.50f;
									break;
								case 1:
									xSize = xSize * 1.20f;
									break;

							}
							text.setTextSize(xSize);
							if(styleBold != 1){
								TextPaint paint = text.getPaint();
								paint.setFakeBoldText(true);
							}

							String colorText = this.reportSetting.getColor();
							if(colorText!=null && !colorText.equals("")){
								if(!colorText.startsWith("#")){
									colorText = "#" + colorText;
								}
								text.setTextColor(Color.parseColor(colorText));
							}
						}else{
							// The placeholder uses its own fixed colour and size, ignoring
							// fontSize, styleBold and the report colour.
							text.setText("此处添加图片相关描述、记录等");
							text.setTextColor(Color.parseColor("#606266"));
							text.setTextSize(14);
						}
						llImg2.addView(text);
						switch (pos){//0 居左 1 居中 2 居右
							case 0:
								llImg2.setGravity(Gravity.LEFT);
								break;
							case 1:
								llImg2.setGravity(Gravity.CENTER);
								break;
							case 2:
								llImg2.setGravity(Gravity.RIGHT);
								break;
						}

						switch (pos){//0 居左 1 居中 2 居右
							case 0:
								text.setGravity(Gravity.LEFT);
								break;
							case 1:
								text.setGravity(Gravity.CENTER);
								break;
							case 2:
								text.setGravity(Gravity.RIGHT);
								break;
						}
						// The text is inset by gap on every side. For example, with gap 20 and a
						// box of 666 by 444, the text is 626 by 404.
						LinearLayout.LayoutParams text_lp = new LinearLayout.LayoutParams(img_w - 2 * gap,
								img_h - 2 * gap);
						text_lp.leftMargin = gap;
						text_lp.rightMargin = gap;
						text_lp.topMargin = gap;
						text_lp.bottomMargin = gap;
						text.setLayoutParams(text_lp);


					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}
					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}

				}
				break;
			case 5:
				/**
				 * 第一行为一张大图，之后每行最多两列
				 * */
				ll_row = null;
				// This adds a condition beyond cases 1 to 3. While currentRowCnt is 0 or 1, every
				// image starts a new row. The first image therefore sits alone in row 1. The
				// second image opens row 2 and raises the count to 2, and the third image joins
				// it. currentRowCnt is only ever incremented here, so it counts image rows from
				// the start of the report.
				if(lastContentRow == null || currentRowCnt <= 1 || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					lp.bottomMargin = gap;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					if(type == 0) {
						currentRowCnt++;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					// Two images fit in a row after the first. When this row already holds one,
					// the incoming image fills it and the next image starts a new row.
					if (currentContentCnt == 1) {
						lastContentRow = null;
					}
				}
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int img_w = 0;
						int img_h = 0;
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin;
						if(currentRowCnt == 1){
							/**
							 * 第一行图片占全宽，高按半宽的比例计算
							 * */
							llImg1_p.leftMargin = leftMargin;
							llImg1_p.width = llImg1_w;
							img_w = llImg1_w;
							// Integer division happens before the float multiply. For example,
							// llImg1_w 1020 gives 510 * 0.75 = 382 px, a wide, short banner rather
							// than the 4:3 portrait used by the other cells.
							img_h = (int)(llImg1_w / 2 * 0.75f);
						}else{

							// Unlike case 1, no gap is subtracted before halving. With a screen
							// 1080 wide and both margins 30, each cell is 510 and the two cells
							// plus gap are wider than the space between the margins.
							img_w = llImg1_w / 2;
							img_h = (int)(img_w / 0.75f);
							llImg1_p.width = img_w;
							if(currentContentCnt == 1){
								llImg1_p.leftMargin = leftMargin;
							}else{
								llImg1_p.leftMargin = gap;
							}
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(img_w, img_h));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}

					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}

				break;
			case 6:
				/**
				 * 第一行为一张大图，之后每行最多三列
				 * type 0 图片1 文本
				 * */
				ll_row = null;
				// This uses the same first-row rule as case 5: the first image is alone on a
				// full-width row, and later image rows hold up to three.
				if(lastContentRow == null || currentRowCnt <= 1 || type != 0){
					ll_row = new LinearLayout(getApplicationContext());
					ll_row.setOrientation(LinearLayout.HORIZONTAL);
					LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
					// This bottom margin is a fixed 10 px, not gap as in the other layouts.
					lp.bottomMargin = 10;
					ll_row.setLayoutParams(lp);
					llContent.addView(ll_row);
					if(type == 0){
						lastContentRow = ll_row;
					}else{
						lastContentRow = null;
					}
					if(type == 0) {
						currentRowCnt++;
					}
					currentContentCnt = 0;
				}else{
					ll_row = lastContentRow;
					// Three per row: once two images are in the row, this one fills it.
					if (currentContentCnt == 2) {
						lastContentRow = null;
					}
				}
				currentContentCnt++;
				if(type == 0){
					final File file = new File(fileName);
					if (file.exists()) {
						LinearLayout llImg1 = new LinearLayout(getApplicationContext());
						llImg1.setBackgroundColor(Color.parseColor("#f1f2f3"));
						llImg1.setOrientation(LinearLayout.HORIZONTAL);
						int img_w = 0;
						int img_h = 0;
						LinearLayout.LayoutParams llImg1_p = new LinearLayout.LayoutParams(0, WRAP_CONTENT);
						int llImg1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
								leftMargin - rightMargin;
						if(currentRowCnt == 1){
							/**
							 * 第一行图片占全宽，高按半宽的比例计算
							 * */
							llImg1_p.leftMargin = leftMargin;
							llImg1_p.width = llImg1_w;
							img_w = llImg1_w;
							img_h = (int)(llImg1_w / 2 * 0.75f);
						}else{

							// The width is computed like case 2. For example, with a screen 1080
							// wide, margins 30 and gap 20, (1080 - 60 - 40) / 3 = 326 wide and 326
							// / 0.75 = 434 high.
							img_w = (DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
									leftMargin - rightMargin - gap * 2) / 3;
							img_h = (int)(img_w / 0.75f);
							llImg1_p.width = img_w;
							if(currentContentCnt == 1){
								llImg1_p.leftMargin = leftMargin;
							}else{
								llImg1_p.leftMargin = gap;
							}
						}
						llImg1.setLayoutParams(llImg1_p);
						llImg1.setGravity(Gravity.CENTER_HORIZONTAL);
						ll_row.addView(llImg1);

						ImageView img = new ImageView(getApplicationContext());
						viewList.add(img);
						img.setTag("" + index);
						img.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								Intent intent = new Intent(PhotoReportAddActivity.this,
										PhotoReportImageActivity_.class);
								intent.putExtra("objIndex", (String)v.getTag());
								startActivityForResult(intent, 104);
							}
						});
						llImg1.addView(img);
						parentViewList.add(llImg1);
						img.setLayoutParams(new LinearLayout.LayoutParams(img_w, img_h));

						try {
							Uri imageUri = Uri.fromFile(file);
							RequestOptions options = new RequestOptions();
							options.signature(new ObjectKey(fileName)).fitCenter()
									.placeholder(R.drawable.__picker_logo_gray)
									.error(R.drawable.__picker_logo_gray);
							Glide.with(this).load(imageUri).apply(options).
									transform(new Rotate(angle)).thumbnail(.1f).into(img);

						} catch (Exception e) {

						}

					}

				}else{
					/**
					 * 文本处理
					 * */
					LinearLayout llText1 = new LinearLayout(getApplicationContext());
					llText1.setOrientation(LinearLayout.HORIZONTAL);
					int llText1_w = DisplayUtil.getScreenMetrics(PhotoReportAddActivity.this).x -
							leftMargin - rightMargin;
					LinearLayout.LayoutParams llText1_p = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
					llText1_p.width = llText1_w;
					llText1_p.leftMargin = leftMargin;
					llText1.setLayoutParams(llText1_p);
					ll_row.addView(llText1);
					TextView text = new TextView(getApplicationContext());
					viewList.add(text);
					text.setTag(index + "#" + fontSize + "#" + styleBold + "#" + pos);
					text.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(PhotoReportAddActivity.this,
									PhotoReportTextActivity_.class);
							String tenEntity = (String)v.getTag();
							String[] array = tenEntity.split("#");
							if(array.length == 4){
								TextView text = (TextView)v;
								try {
									intent.putExtra("fontSize", Integer.parseInt(array[1]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("styleBold", Integer.parseInt(array[2]));
								}catch (Exception e){

								}
								try {
									intent.putExtra("pos", Integer.parseInt(array[3]));
								}catch (Exception e){

								}
								String content = text.getText().toString();
								intent.putExtra("objIndex", array[0]);
								intent.putExtra("content", content);
								startActivityForResult(intent, 100);
							}
						}
					});
					text.setText(content);
					float xSize = 10;
					if(this.reportSetting!=null){
						xSize = 10 + this.reportSetting.getFontSize();
					}
					switch (fontSize){
						case 0:
							xSize = xSize * 1.50f;
							break;
						case 1:
							xSize = xSize * 1.20f;
							break;

					}
					text.setTextSize(xSize);
					if(styleBold != 1){
						TextPaint paint = text.getPaint();
						paint.setFakeBoldText(true);
					}

					String colorText = this.reportSetting.getColor();
					if(colorText!=null && !colorText.equals("")){
						if(!colorText.startsWith("#")){
							colorText = "#" + colorText;
						}
						text.setTextColor(Color.parseColor(colorText));
					}
					llText1.addView(text);
					parentViewList.add(llText1);
					/**
					 * 文本布局比较特殊：
					 * Linearlayout的对齐形式可以让文本在容器的左、中、右三种形式显示
					 * TextView的对齐形式可以让文本本身在三种形式下三种显示
					 * 两种对齐形式都为左时，文本为参差不齐的左对齐排列方式
					 * 两种对齐形式都为中时，文本为参差不齐的居中对齐排列
					 * 两种对齐形式都为右时，文本为参差不齐的右对齐排列
					 * 容器居中，文本左对齐时，文本整体结构居中，但文本排列是左对齐。。。同理
					 * 此处只采用同一种对齐形式，以达到整齐的效果
					 * */
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							llText1.setGravity(Gravity.LEFT);
							break;
						case 1:
							llText1.setGravity(Gravity.CENTER);
							break;
						case 2:
							llText1.setGravity(Gravity.RIGHT);
							break;
					}
					switch (pos){//0 居左 1 居中 2 居右
						case 0:
							text.setGravity(Gravity.LEFT);
							break;
						case 1:
							text.setGravity(Gravity.CENTER);
							break;
						case 2:
							text.setGravity(Gravity.RIGHT);
							break;
					}
				}

				break;
		}

	}

}
