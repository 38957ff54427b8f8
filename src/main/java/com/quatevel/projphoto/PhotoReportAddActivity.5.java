package com.quatevel.projphoto;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.coorchice.library.SuperTextView;
import com.quatevel.projphoto.model.ReportSetting;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.widget.AlignedTextView;

import java.io.File;
import pub.devrel.easypermissions.EasyPermissions;

public class PhotoReportAddActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks{
	
	//logo
	private ImageView ivLogo3;
	private LinearLayout logoWrapper3;

	//标题
	private TextView tvTitle3;
	private LinearLayout titleWrapper3;

	//副标题
	private TextView tvSubTitle3;
	private LinearLayout subTitleWrapper3;

	//报告人
	private TextView reportPersonTitle3;
	private TextView reportPersonContent3;
	private LinearLayout reportPersonWrapper3;
	
	//报告日期时间
	private TextView reportDatetimeTitle3;
	private TextView reportDatetimeContent3;
	private LinearLayout reportDatetimeWrapper3;
	
	//天气
	private TextView weatherTitle3;
	private TextView weatherContent3;
	private LinearLayout weatherWrapper3;
	
	//工程项目
	private TextView projectTitle3;
	private TextView projectContent3;
	private LinearLayout projectWrapper3;
	
	//分部分项
	private TextView subProjectTitle3;
	private TextView subProjectContent3;
	private LinearLayout subProjectWrapper3;
	
	//报告单位
	private TextView reportCompanyTitle3;
	private TextView reportCompanyContent3;
	private LinearLayout reportCompanyWrapper3;
	
	//位置
	private TextView addrTitle3;
	private TextView addrContent3;
	private LinearLayout addrWrapper3;
	
	//自定义字段自定义标签1
	private TextView custom1Title3;
	private TextView custom1Content3;
	private LinearLayout custom1Wrapper3;
	
	//自定义字段自定义标签2
	private TextView custom2Title3;
	private TextView custom2Content3;
	private LinearLayout custom2Wrapper3;
	
	//自定义字段自定义标签3
	private TextView custom3Title3;
	private TextView custom3Content3;
	private LinearLayout custom3Wrapper3;
	
	//自定义字段自定义标签4
	private TextView custom4Title3;
	private TextView custom4Content3;
	private LinearLayout custom4Wrapper3;
	
	//自定义字段自定义标签5
	private TextView custom5Title3;
	private TextView custom5Content3;
	private LinearLayout custom5Wrapper3;
	
	//报告人，报告日期时间，天气
	private LinearLayout reportPersonDateWeatherWrapper3;
	
	//报告人，天气
	private LinearLayout reportPersonWeatherWrapper3;
	
	//报告设置
    private ReportSetting reportSetting;

	/**
	 * Builds views recursively from a report template. Each entry is an object with a "type" of
	 * "img", "rl", "ll" or "txt"; any other type is skipped. Views whose "content" is a
	 * placeholder in braces are stored in the matching field so they can be filled in later. If
	 * the template names the same placeholder or wrapper twice, the last view wins.
	 */
	private void parseReportTemplate(ViewGroup parent, JSONArray jsonArray){
		for(int i=0;i<jsonArray.size();i++){
			JSONObject obj;
			// Each entry has its own try, so an error in one entry (a missing "type", a bad color
			// string) drops only that entry and the loop goes on. A view already added to the
			// parent before the error stays in the layout.
			try {
				obj = jsonArray.getJSONObject(i);
				String objType;
				objType = obj.getString("type");
				// A missing "type" gives null here, and switching on a null String throws. The
				// catch below drops that entry.
				switch (objType){
					case "img":
						ImageView iv = new ImageView(getApplicationContext());
						// The view is attached before its layout params are set. When none are set
						// below, the parent gives it its default params.
						parent.addView(iv);

						int marginLeft = obj.getIntValue("marginLeft");
						int marginTop = obj.getIntValue("marginTop");
						int marginRight = obj.getIntValue("marginRight");
						int marginBottom = obj.getIntValue("marginBottom");

						marginLeft = DisplayUtil.dip2px(this, marginLeft);
						marginTop = DisplayUtil.dip2px(this, marginTop);
						marginRight = DisplayUtil.dip2px(this, marginRight);
						marginBottom = DisplayUtil.dip2px(this, marginBottom);

						int dpWidth = obj.getIntValue("width");
						int dpHeight = obj.getIntValue("height");

						// Width and height sentinels: 0 means not set and -1 means match the
						// parent. Only other values are converted from dp to px. A value of -2 is
						// not a sentinel for images, so it is scaled like a plain dp size.
						if(dpWidth!=0 && dpWidth!=-1){
							dpWidth = DisplayUtil.dip2px(this, dpWidth);
						}

						if(dpHeight!=0 && dpHeight!=-1){
							dpHeight = DisplayUtil.dip2px(this, dpHeight);
						}

						// A size is applied only when at least one of width or height is given.
						// Otherwise, see the else branch.
						if(dpWidth!=0 || dpHeight!=0){ //宽高不为0，则至少一个有值
              if(dpWidth==-1) { //宽为-1时
								dpWidth = LinearLayout.LayoutParams.MATCH_PARENT;
							}else if(dpWidth==0){ //宽为0时，即未指定
								dpWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
							}

              if(dpHeight==-1) { //高为-1时
								dpHeight = LinearLayout.LayoutParams.MATCH_PARENT;
							}else if(dpHeight==0){ //高为0时，即未指定
								dpHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
							}

              // The params class must match the parent's type, or the parent rejects the params at
              // layout time. Only RelativeLayout and LinearLayout parents occur here.
              if (parent instanceof RelativeLayout) {
								RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(dpWidth, dpHeight);
								rllp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
								iv.setLayoutParams(rllp);
							}else{
								LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(dpWidth,dpHeight);
								lllp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
								iv.setLayoutParams(lllp);
							}

						}else { //宽高都未指定时
							// With no size given, params are set only when a margin is non-zero.
							// Otherwise the defaults from addView are kept.
							if (marginLeft != 0 || marginTop != 0 || marginRight != 0 || marginBottom != 0){
								if (parent instanceof RelativeLayout) {
									RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
									rllp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
									iv.setLayoutParams(rllp);
								}else{
									LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
									lllp.setMargins(marginLeft, marginTop, marginRight, marginBottom);
									iv.setLayoutParams(lllp);
								}
							}
						}


						String imgUrl = obj.getString("content");
						if(imgUrl!=null && !imgUrl.equals("")){
							// Content in braces is a placeholder. Only "{LOGO}" is recognised; it
							// keeps a reference to the view and loads nothing. Other brace strings
							// leave an empty ImageView.
							if(imgUrl.startsWith("{") && imgUrl.endsWith("}")){
								//系统内部指定的图片变量
								switch (imgUrl){
									case "{LOGO}":
										ivLogo3 = iv;
										break;
								}
							}else {
								//用户自定义的图片
								String loadImgPath;
								// This external-storage path is used only as the Glide cache
								// signature. The image itself is loaded from the app assets below.
								String templateDir = Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "reportTemplate";
								loadImgPath = templateDir + File.separator + imgUrl;

								try{
									Uri uri = Uri.parse("file:///android_asset/reportTemplate/img/"+imgUrl);
									RequestOptions options = new RequestOptions();
									options.signature(new ObjectKey(loadImgPath))
												 .fitCenter()
												 .placeholder(R.drawable.__picker_logo_gray)
												 .error(R.drawable.__picker_logo_gray);
									// The 0.1 thumbnail loads a one-tenth-size preview first. The
									// placeholder drawable also shows when the asset is missing.
									Glide.with(this)
											 .load(uri)
											 .apply(options)
											 .thumbnail(0.1f)
											 .into(iv);
								}catch(Exception e){}
							}
						}
						break;
					case "rl":
						RelativeLayout rl = new RelativeLayout(getApplicationContext());
						// Children are built before the container gets its own params and
						// background, so nested placeholders are filled in children-first order.
						// An empty or missing "content" array gives an empty container.
						JSONArray sonItems = obj.getJSONArray("content");
						if(sonItems!=null && sonItems.size()>0) {
							parseReportTemplate(rl, sonItems);
						}
						parent.addView(rl);

						String viewAlignRule = obj.getString("gravity");
						if(viewAlignRule!=null){
							// Unknown gravity names are ignored and the default gravity is kept.
							switch (viewAlignRule){
								case "left":
									rl.setGravity(Gravity.LEFT);
									break;
								case "end":
									rl.setGravity(Gravity.END);
									break;
								case "center":
									rl.setGravity(Gravity.CENTER);
									break;
								case "center_vertical":
									rl.setGravity(Gravity.CENTER_VERTICAL);
									break;
								case "center_horizontal":
									rl.setGravity(Gravity.CENTER_HORIZONTAL);
									break;
							}
						}

						JSONObject rlBgObj = obj.getJSONObject("background");
						if(rlBgObj!=null) {
							String rlBgType = rlBgObj.getString("type");
							// A background of type "img" loads an asset image; any other type
							// treats "content" as a color string. If that string is missing or
							// cannot be parsed, Color.parseColor throws and the outer catch drops
							// the rest of this entry. By then the view has already been added.
							if(rlBgType!=null && rlBgType.equals("img")) {
								String bg = rlBgObj.getString("content");
								int bgTile = rlBgObj.getIntValue("tile"); //背景重复平铺
								if (bg != null && !bg.equals("")) {
									// "tile" 0 stretches the image; any other value repeats it
									// across the view.
									if(bgTile==0) {
										try {
											Drawable d = Drawable.createFromStream(this.getAssets().open("reportTemplate/img/" + bg), null);
											rl.setBackground(d);
										} catch (Exception e) {
										}
									}else{
										try {
											Bitmap b = BitmapFactory.decodeStream(this.getAssets().open("reportTemplate/img/" + bg));
											BitmapDrawable bd = new BitmapDrawable(b);
											bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT); // tile whole view
											bd.setDither(true);
											rl.setBackgroundDrawable(bd);
										} catch (Exception e) {
										}
									}
								}
							}else{
								rl.setBackgroundColor(Color.parseColor(rlBgObj.getString("content")));
							}
						}

						// Padding is one dp value applied to all four sides. A string that is not
						// a number is silently ignored.
						String rlPadding = obj.getString("padding");
						if(rlPadding!=null){
							try{
								int dpRlPadding = DisplayUtil.dip2px(this, Integer.parseInt(rlPadding));

								rl.setPadding(dpRlPadding, dpRlPadding, dpRlPadding, dpRlPadding);
							}catch (Exception e){}
						}

						//包裹容器ID
						String wrapper = obj.getString("wrapper");

						//relativelayout layout(layout param)
						//结构，先定高宽
						int rlWidth = obj.getIntValue("width");
						int rlHeight = obj.getIntValue("height");

						// The same 0 and -1 sentinels as for images apply here. Unlike images, a
						// size is always set, and 0 becomes WRAP_CONTENT.
						if(rlWidth!=0 && rlWidth!=-1){
							rlWidth = DisplayUtil.dip2px(this, rlWidth);
						}

						if(rlHeight!=0 && rlHeight!=-1){
							rlHeight = DisplayUtil.dip2px(this, rlHeight);
						}

						//margin
						int rlMarginLeft = obj.getIntValue("marginLeft");
						int rlMarginTop = obj.getIntValue("marginTop");
						int rlMarginRight = obj.getIntValue("marginRight");
						int rlMarginBottom = obj.getIntValue("marginBottom");

						rlMarginLeft = DisplayUtil.dip2px(this, rlMarginLeft);
						rlMarginTop = DisplayUtil.dip2px(this, rlMarginTop);
						rlMarginRight = DisplayUtil.dip2px(this, rlMarginRight);
						rlMarginBottom = DisplayUtil.dip2px(this, rlMarginBottom);
						
						// Comparing to -1 after scaling is safe only because -1 was skipped by the
						// scaling above. A scaled dp value could otherwise not be told apart from
						// the sentinel.
						if(rlWidth==-1){ //宽为-1时
							rlWidth = LinearLayout.LayoutParams.MATCH_PARENT;
						}else if(rlWidth==0){ //宽为0时，即未指定
							rlWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
						}

						if(rlHeight==-1){ //高为-1时
							rlHeight = LinearLayout.LayoutParams.MATCH_PARENT;
						}else if(rlHeight==0){ //高为0时，即未指定
							rlHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
						}

						if(parent instanceof RelativeLayout){
							RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(rlWidth,rlHeight);
							// Margins are applied only when at least one is non-zero. This matters
							// little, since new params already start with zero margins.
							if (rlMarginLeft != 0 || rlMarginTop != 0 || rlMarginRight != 0 || rlMarginBottom != 0)
								rllp.setMargins(rlMarginLeft, rlMarginTop, rlMarginRight, rlMarginBottom);
							rl.setLayoutParams(rllp);
						}else{
							LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(rlWidth,rlHeight);
							if (rlMarginLeft != 0 || rlMarginTop != 0 || rlMarginRight != 0 || rlMarginBottom != 0)
								lllp.setMargins(rlMarginLeft, rlMarginTop, rlMarginRight, rlMarginBottom);
							rl.setLayoutParams(lllp);
						}
						break;
					case "ll":
						LinearLayout ll = new LinearLayout(getApplicationContext());
						JSONArray sonItems2 = obj.getJSONArray("content");
						if(sonItems2!=null && sonItems2.size()>0) {
							parseReportTemplate(ll, sonItems2);
						}
						parent.addView(ll);

						String orientation = obj.getString("orientation");
						if(orientation!=null){
							// Orientation is left at the LinearLayout default (horizontal) unless
							// the value is exactly "vertical" or "horizontal".
							if(orientation.equals("vertical")){
								ll.setOrientation(LinearLayout.VERTICAL);
							}else if(orientation.equals("horizontal")){
								ll.setOrientation(LinearLayout.HORIZONTAL);
							}
						}

						String viewAlignRule2 = obj.getString("gravity");
						if(viewAlignRule2!=null){
							switch (viewAlignRule2){
								case "left":
									ll.setGravity(Gravity.LEFT);
									break;
								case "end":
									ll.setGravity(Gravity.END);
									break;
								case "center":
									ll.setGravity(Gravity.CENTER);
									break;
								case "center_vertical":
									ll.setGravity(Gravity.CENTER_VERTICAL);
									break;
								case "center_horizontal":
									ll.setGravity(Gravity.CENTER_HORIZONTAL);
									break;
							}
						}

						JSONObject llBgObj = obj.getJSONObject("background");
						if(llBgObj!=null) {
							String tvBgType = llBgObj.getString("type");
							if(tvBgType!=null && tvBgType.equals("img")) {
								String bgImg = llBgObj.getString("content");
								int bgImgTile = llBgObj.getIntValue("tile"); //背景重复平铺
								if (bgImg != null && !bgImg.equals("")) {
									if(bgImgTile==0) {
										try {
											Drawable d = Drawable.createFromStream(this.getAssets().open("reportTemplate/img/" + bgImg), null);
											ll.setBackground(d);
										} catch (Exception e) {
										}
									}else{
										try {
											Bitmap b = BitmapFactory.decodeStream(this.getAssets().open("reportTemplate/img/" + bgImg));
											BitmapDrawable bd = new BitmapDrawable(b);
											bd.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT); // tile whole view
											bd.setDither(true);
											ll.setBackgroundDrawable(bd);
										} catch (Exception e) {
										}
									}
								}
							}else{
								ll.setBackgroundColor(Color.parseColor(llBgObj.getString("content")));
							}
						}

						String padding = obj.getString("padding");
						if(padding!=null){
							try{
								int dpPadding = DisplayUtil.dip2px(this, Integer.parseInt(padding));

								ll.setPadding(dpPadding, dpPadding, dpPadding, dpPadding);
							}catch (Exception e){}
						}

						//包裹容器ID
						String wrapper2 = obj.getString("wrapper");
						// The wrapper id links this LinearLayout to the field for the report row
						// it wraps, so the row can be reached or hidden later. Unknown ids are
						// ignored.
						if(wrapper2!=null){
							switch (wrapper2){
								case "logo":
									logoWrapper3 = ll;
									break;
								case "title":
									titleWrapper3 = ll;
									break;
								case "subTitle":
									subTitleWrapper3 = ll;
									break;
								case "report_person_date_weather":
									reportPersonDateWeatherWrapper3 = ll;
									break;
								case "report_person_weather":
									reportPersonWeatherWrapper3 = ll;
									break;
								case "report_person":
									reportPersonWrapper3 = ll;
									break;
								case "report_date":
									reportDatetimeWrapper3 = ll;
									break;
								case "weather":
									weatherWrapper3 = ll;
									break;
								case "project":
									projectWrapper3 = ll;
									break;
								case "subProject":
									subProjectWrapper3 = ll;
									break;
								case "report_company":
									reportCompanyWrapper3 = ll;
									break;
								case "addr":
									addrWrapper3 = ll;
									break;
								case "custom1":
									custom1Wrapper3 = ll;
									break;
								case "custom2":
									custom2Wrapper3 = ll;
									break;
								case "custom3":
									custom3Wrapper3 = ll;
									break;
								case "custom4":
									custom4Wrapper3 = ll;
									break;
								case "custom5":
									custom5Wrapper3 = ll;
									break;
							}
						}

						//结构，先定高宽
						int llWidth = obj.getIntValue("width");
						int llHeight = obj.getIntValue("height");

						// LinearLayout entries add a third sentinel, -2, which means a size of 0.
						// It is used together with "weight" so the weight alone decides the size.
						if(llWidth!=0 && llWidth!=-1 && llWidth!=-2){
							llWidth = DisplayUtil.dip2px(this, llWidth);
						}

						if(llHeight!=0 && llHeight!=-1 && llHeight!=-2){
							llHeight = DisplayUtil.dip2px(this, llHeight);
						}

						//margin
						int llMarginLeft = obj.getIntValue("marginLeft");
						int llMarginTop = obj.getIntValue("marginTop");
						int llMarginRight = obj.getIntValue("marginRight");
						int llMarginBottom = obj.getIntValue("marginBottom");

						llMarginLeft = DisplayUtil.dip2px(this, llMarginLeft);
						llMarginTop = DisplayUtil.dip2px(this, llMarginTop);
						llMarginRight = DisplayUtil.dip2px(this, llMarginRight);
						llMarginBottom = DisplayUtil.dip2px(this, llMarginBottom);

						// -2 must be checked before -1 and 0 so it ends as a plain 0 px size
						// rather than WRAP_CONTENT.
						if(llWidth==-2){ //宽为-2时取0
							llWidth = 0;
						}else if(llWidth==-1){ //宽为-1时
							llWidth = LinearLayout.LayoutParams.MATCH_PARENT;
						}else if(llWidth==0){ //宽为0时，即未指定
							llWidth = LinearLayout.LayoutParams.WRAP_CONTENT;
						}

						if(llHeight==-2){ //高为-2时取0
							llHeight = 0;
						}else if(llHeight==-1){ //高为-1时
							llHeight = LinearLayout.LayoutParams.MATCH_PARENT;
						}else if(llHeight==0){ //高为0时，即未指定
							llHeight = LinearLayout.LayoutParams.WRAP_CONTENT;
						}

						if(parent instanceof RelativeLayout){
							RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(llWidth,llHeight);
							if (llMarginLeft != 0 || llMarginTop != 0 || llMarginRight != 0 || llMarginBottom != 0)
								rllp.setMargins(llMarginLeft, llMarginTop, llMarginRight, llMarginBottom);
							ll.setLayoutParams(rllp);
						}else{
							LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(llWidth,llHeight);
							if (llMarginLeft != 0 || llMarginTop != 0 || llMarginRight != 0 || llMarginBottom != 0)
								lllp.setMargins(llMarginLeft, llMarginTop, llMarginRight, llMarginBottom);
							// Weight takes effect only under a LinearLayout parent. It is read as
							// an int, so a fractional weight is truncated.
							if(obj.containsKey("weight"))
								lllp.weight = obj.getIntValue("weight");
							ll.setLayoutParams(lllp);
						}
						break;
					case "txt":
						TextView tv;
						// "stroke" 1 draws white text with a 2-px black outline.
						if(obj.getIntValue("stroke")==1){
							SuperTextView stv = new SuperTextView(getApplicationContext());
							stv.setTextStroke(true);
							stv.setTextStrokeColor(Color.BLACK);
							stv.setTextStrokeWidth(2);
							stv.setTextFillColor(Color.WHITE);
							tv = stv;
						}else{
							tv = new TextView(getApplicationContext());
						}
						
						String content = obj.getString("content");
						if(content!=null && !content.equals("")){
							// Title placeholders replace tv with a new AlignedTextView, which
							// drops any stroked view made above. Content placeholders keep the
							// view built above.
							if(content.startsWith("{") && content.endsWith("}")){
								//系统内部指定的变量
								switch (content){
									//标题
									case "{TITLE}":
										tvTitle3 = tv;
										break;
									//副标题
									case "{SUB_TITLE}":
										tvSubTitle3 = tv;
										break;
									//报告人
									case "{REPORT_PERSON_TITLE}":
										reportPersonTitle3 = new AlignedTextView(getApplicationContext());
										tv = reportPersonTitle3;
										break;
									case "{REPORT_PERSON_CONTENT}":
										reportPersonContent3 = tv;
										break;
									//报告日期时间
									case "{REPORT_DATETIME_TITLE}":
										reportDatetimeTitle3 = new AlignedTextView(getApplicationContext());
										tv = reportDatetimeTitle3;
										break;
									case "{REPORT_DATETIME_CONTENT}":
										reportDatetimeContent3 = tv;
										break;
									//天气
									case "{WEATHER_TITLE}":
										weatherTitle3 = new AlignedTextView(getApplicationContext());
										tv = weatherTitle3;
										break;
									case "{WEATHER_CONTENT}":
										weatherContent3 = tv;
										break;
									//工程项目
									case "{PROJECT_TITLE}":
										projectTitle3 = new AlignedTextView(getApplicationContext());
										tv = projectTitle3;
										break;
									case "{PROJECT_CONTENT}":
										projectContent3 = tv;
										break;
									//分部分项
									case "{SUB_PROJECT_TITLE}":
										subProjectTitle3 = new AlignedTextView(getApplicationContext());
										tv = subProjectTitle3;
										break;
									case "{SUB_PROJECT_CONTENT}":
										subProjectContent3 = tv;
										break;
									//报告单位
									case "{REPORT_COMPANY_TITLE}":
										reportCompanyTitle3 = new AlignedTextView(getApplicationContext());
										tv = reportCompanyTitle3;
										break;
									case "{REPORT_COMPANY_CONTENT}":
										reportCompanyContent3 = tv;
										break;
									//位置
									case "{ADDR_TITLE}":
										addrTitle3 = new AlignedTextView(getApplicationContext());
										tv = addrTitle3;
										break;
									case "{ADDR_CONTENT}":
										addrContent3 = tv;
										break;
									//自定义字段1
									case "{CUSTOM1_TITLE}":
										custom1Title3 = new AlignedTextView(getApplicationContext());
										tv = custom1Title3;
										break;
									case "{CUSTOM1_CONTENT}":
										custom1Content3 = tv;
										break;
									//自定义字段2
									case "{CUSTOM2_TITLE}":
										custom2Title3 = new AlignedTextView(getApplicationContext());
										tv = custom2Title3;
										break;
									case "{CUSTOM2_CONTENT}":
										custom2Content3 = tv;
										break;
									//自定义字段3
									case "{CUSTOM3_TITLE}":
										custom3Title3 = new AlignedTextView(getApplicationContext());
										tv = custom3Title3;
										break;
									case "{CUSTOM3_CONTENT}":
										custom3Content3 = tv;
										break;
									//自定义字段4
									case "{CUSTOM4_TITLE}":
										custom4Title3 = new AlignedTextView(getApplicationContext());
										tv = custom4Title3;
										break;
									case "{CUSTOM4_CONTENT}":
										custom4Content3 = tv;
										break;
									//自定义字段5
									case "{CUSTOM5_TITLE}":
										custom5Title3 = new AlignedTextView(getApplicationContext());
										tv = custom5Title3;
										break;
									case "{CUSTOM5_CONTENT}":
										custom5Content3 = tv;
										break;
								}
							}else {
								//用户自定义的文字
								tv.setText(content);
							}
						}

						// The view is added after the placeholder switch so the replacement
						// AlignedTextView is the one that gets attached.
						parent.addView(tv);

						//text style
						float txtSize = 10f;
                        if (reportSetting != null) {
                            txtSize += reportSetting.getFontSize();
                        }

						String fontSizeMultiple = obj.getString("fontSize");
						if(fontSizeMultiple!=null) {
							try{
								float fontSizeMultipleF = Float.parseFloat(fontSizeMultiple);
								txtSize = txtSize * fontSizeMultipleF;
							}catch (Exception e){}

						}

						try{
							tv.setTextSize(txtSize);
							if (obj.getIntValue("bold") == 1)
								tv.getPaint().setFakeBoldText(true);

                            String color = null;
                            if (reportSetting != null) {
                                color = reportSetting.getColor();
                                // The color from the report settings may come without a leading
                                // '#', so one is added. If the setting's color is null, this
                                // throws, and the catch below skips the rest of the styling.
                                if (!color.startsWith("#")) {
                                    color = "#" + color;
                                }
                            }
                            // A "textColor" in the template overrides the color from the report
                            // settings.
                            String xmlColor = obj.getString("textColor");
                            if (xmlColor != null) {
                                color = xmlColor;
                            }
                            // If the color is empty it is skipped. A string that cannot be parsed
                            // throws, and the margin and alignment steps after it are skipped.
                            if (color != null && !color.equals("")) {
								tv.setTextColor(Color.parseColor(color));
							}

							//margin
							int tvMarginLeft = obj.getIntValue("marginLeft");
							int tvMarginTop = obj.getIntValue("marginTop");
							int tvMarginRight = obj.getIntValue("marginRight");
							int tvMarginBottom = obj.getIntValue("marginBottom");

							tvMarginLeft = DisplayUtil.dip2px(this, tvMarginLeft);
							tvMarginTop = DisplayUtil.dip2px(this, tvMarginTop);
							tvMarginRight = DisplayUtil.dip2px(this, tvMarginRight);
							tvMarginBottom = DisplayUtil.dip2px(this, tvMarginBottom);

							// With all margins zero, the text view keeps its default params from
							// addView.
							if (tvMarginLeft != 0 || tvMarginTop != 0 || tvMarginRight != 0 || tvMarginBottom != 0) {
								if (parent instanceof RelativeLayout) {
									RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
									rllp.setMargins(tvMarginLeft, tvMarginTop, tvMarginRight, tvMarginBottom);
									tv.setLayoutParams(rllp);
								} else {
									LinearLayout.LayoutParams lllp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
									lllp.setMargins(tvMarginLeft, tvMarginTop, tvMarginRight, tvMarginBottom);
									tv.setLayoutParams(lllp);
								}
							}

							if(obj.getIntValue("centerAlignment")==1) {
								tv.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
							}
						}catch (Exception e){
							e.printStackTrace();
						}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
