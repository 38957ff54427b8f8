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
import com.quatevel.projphoto.model.MarkSettingV3;
import com.quatevel.projphoto.util.DisplayUtil;
import com.quatevel.projphoto.widget.AlignedTextView;
import java.io.File;

public class ModifyMarkActivity extends BaseActivity {

	private MarkSettingV3 markSetting3;

	/**
	* 当前图片比例
	 */
	private float imgRatio;

	private LinearLayout titleWrapper3; // 标题
	private LinearLayout titleTextWrapper3; // 标题文本
	private LinearLayout footerWrapper3; // 页脚
	private ImageView ivLogo3; // logo
	private ImageView ivFixLogo3; // 固定尺寸logo
	/**
	 * Raw dp size from the "{FixLOGO}" element, not scaled by imgRatio. It stays 0 until a
	 * positive size is parsed.
	 */
	private int fixLogoW;
	private int fixLogoH;
	/**
	 * Raw dp size from the "{LOGO}" element, unscaled. It is kept from earlier parses when the
	 * JSON leaves it unset.
	 */
	private int logoW;
	private int logoH;
	private LinearLayout logoWrapper3;
	private LinearLayout markWrapper3;
	private TextView tvTitle3; // {TITLE}
	private LinearLayout contentWrapper3; // 内容
	private LinearLayout weatherWrapper3;
	private TextView weatherTitle3; // {WEATHER_TITLE}
	private TextView weatherContent3; // {WEATHER_CONTENT}
	private TextView tvDegree3; // {WEATHER_DEGREE}
	private TextView tvCondition3; // {WEATHER_CONDITION}
	private LinearLayout lngLatWrapper3;
	private TextView tvLngTitle3; // {LNG_TITLE}
	private TextView tvLngContent3; // {LNG_CONTENT}
	private TextView tvLatTitle3; // {LAT_TITLE}
	private TextView tvLatContent3; // {LAT_CONTENT}
	private LinearLayout altWrapper3;
	private TextView tvAltTitle3; // {ALT_TITLE}
	private TextView tvAltContent3; // {ALT_CONTENT}
	private LinearLayout addressWrapper3;
	private TextView addressTitle3; // {ADDRESS_TITLE}
	private TextView addressContent3; // {ADDRESS_CONTENT}
	private LinearLayout proj1Wrapper3;
	private TextView tvProj1Title3; // {PROJ1_TITLE}
	private TextView tvProj1Content3; // {PROJ1_CONTENT}
	private LinearLayout proj2Wrapper3;
	private TextView tvProj2Title3; // {PROJ2_TITLE}
	private TextView tvProj2Content3; // {PROJ2_CONTENT}
	private LinearLayout proj3Wrapper3;
	private TextView tvProj3Title3; // {PROJ3_TITLE}
	private TextView tvProj3Content3; // {PROJ3_CONTENT}
	private LinearLayout proj4Wrapper3;
	private TextView tvProj4Title3; // {PROJ4_TITLE}
	private TextView tvProj4Content3; // {PROJ4_CONTENT}
	private LinearLayout proj5Wrapper3;
	private TextView tvProj5Title3; // {PROJ5_TITLE}
	private TextView tvProj5Content3; // {PROJ5_CONTENT}
	private LinearLayout proj6Wrapper3;
	private TextView tvProj6Title3; // {PROJ6_TITLE}
	private TextView tvProj6Content3; // {PROJ6_CONTENT}
	private LinearLayout proj7Wrapper3;
	private TextView tvProj7Title3; // {PROJ7_TITLE}
	private TextView tvProj7Content3; // {PROJ7_CONTENT}
	private LinearLayout proj8Wrapper3;
	private TextView tvProj8Title3; // {PROJ8_TITLE}
	private TextView tvProj8Content3; // {PROJ8_CONTENT}
	private LinearLayout projWrapper3;
	private TextView tvProjTitle3; // {PROJ_TITLE}
	private TextView tvProjContent3; // {PROJ_CONTENT}
	private LinearLayout subProjWrapper3;
	private TextView tvSubProjTitle3; // {SUB_PROJ_TITLE}
	private TextView tvSubProjContent3; // {SUB_PROJ_CONTENT}
	private LinearLayout dateTimeWrapper3;
	private TextView dateTimeTitle3; // {DATETIME_TITLE}
	private TextView dateTimeContent3; // {DATETIME_CONTENT}
	private TextView netDateTimeContent3; // {NET_DATETIME_CONTENT}
	private LinearLayout dateTime2Wrapper3;
	private TextView dateTime2Title3; // {DATETIME2_TITLE}
	private TextView dateTime2Content3; // {DATETIME2_CONTENT}
	private TextView netDateTime2Content3; // {NET_DATETIME2_CONTENT}
	private LinearLayout dateTime3Wrapper3;
	private TextView dateTime3Title3; // {DATETIME3_TITLE}
	private TextView dateTime3Content3; // {DATETIME3_CONTENT}
	private TextView netDateTime3Content3; // {NET_DATETIME3_CONTENT}
	private LinearLayout babyBirthdayWrapper3;
	private TextView bornDayContent3; // {BORN_DAY_CONTENT}
	private TextView howOldContent3; // {HOW_OLD_CONTENT}
	private LinearLayout titleDayWrapper3;
	private TextView titleDayContent3; // {TITLE_DAY_CONTENT}
	private LinearLayout titleTwoWrapper3;
	private TextView titleTwoContent3; // {TITLE_TWO_CONTENT}
	private TextView titleTwo2Content3; // {TITLE_TWO2_CONTENT}
	private LinearLayout angleWrapper3;
	private TextView tvAngleTitle3; // {ANGLE_TITLE}
	private TextView tvAngleContent3; // {ANGLE_CONTENT}
	private LinearLayout imeiWrapper3;
	private TextView imeiTitle3; // {IMEI_TITLE}
	private TextView imeiContent3; // {IMEI_CONTENT}
	private LinearLayout custom1Wrapper3;
	private TextView custom1Title3; // {CUSTOM1_TITLE}
	private TextView custom1Content3; // {CUSTOM1_CONTENT}
	private LinearLayout custom2Wrapper3;
	private TextView custom2Title3; // {CUSTOM2_TITLE}
	private TextView custom2Content3; // {CUSTOM2_CONTENT}
	private LinearLayout custom3Wrapper3;
	private TextView custom3Title3; // {CUSTOM3_TITLE}
	private TextView custom3Content3; // {CUSTOM3_CONTENT}
	private LinearLayout custom4Wrapper3;
	private TextView custom4Title3; // {CUSTOM4_TITLE}
	private TextView custom4Content3; // {CUSTOM4_CONTENT}
	private LinearLayout custom5Wrapper3;
	private TextView custom5Title3; // {CUSTOM5_TITLE}
	private TextView custom5Content3; // {CUSTOM5_CONTENT}
	private LinearLayout custom6Wrapper3;
	private TextView custom6Title3; // {CUSTOM6_TITLE}
	private TextView custom6Content3; // {CUSTOM6_CONTENT}
	private LinearLayout custom7Wrapper3;
	private TextView custom7Title3; // {CUSTOM7_TITLE}
	private TextView custom7Content3; // {CUSTOM7_CONTENT}
	private LinearLayout custom8Wrapper3;
	private TextView custom8Title3; // {CUSTOM8_TITLE}
	private TextView custom8Content3; // {CUSTOM8_CONTENT}
	private LinearLayout custom9Wrapper3;
	private TextView custom9Title3; // {CUSTOM9_TITLE}
	private TextView custom9Content3; // {CUSTOM9_CONTENT}
	private LinearLayout custom10Wrapper3;
	private TextView custom10Title3; // {CUSTOM10_TITLE}
	private TextView custom10Content3; // {CUSTOM10_CONTENT}
	private LinearLayout projectCountdownWrapper3;
	private TextView projectCountdownContent3; // {PROJECT_COUNTDOWN_CONTENT}
	private LinearLayout projectEndDateWrapper3;
	private TextView projectEndDateTitle3; // {PROJECT_ENDDATE_TITLE}
	private TextView projectEndDateContent3; // {PROJECT_ENDDATE_CONTENT}
	
	/**
	 * Builds a view tree from a JSON array of mark elements and appends each element to parentView
	 * in array order. Supported "type" values are "ll" (container), "img" and "txt"; any other
	 * type is skipped. Recognised "wrapper" names and "{...}" placeholders are stored in the
	 * matching fields. If several elements use the same name, the last one parsed wins.
	 */
	private void parseMark(ViewGroup parentView, JSONArray arr) {
		for(int i=0; i < arr.size(); i++) {
			try {
				JSONObject jsonObject = arr.getJSONObject(i);
				String type = jsonObject.getString("type");
				switch(type) {
				case "ll":
					LinearLayout linearLayoutItem = new LinearLayout(getApplicationContext());
					JSONArray contentArr = jsonObject.getJSONArray("content");
					if(contentArr != null && contentArr.size() > 0) {
						// Children are parsed before this layout is attached and styled. Wrapper
						// and placeholder fields set inside a nested layout are therefore assigned
						// before the enclosing layout's own wrapper field.
						parseMark(linearLayoutItem, contentArr);
					}
					// The view is attached before its layout params are set. If a later step in
					// this element throws, the view stays in the tree with the default params from
					// addView.
					parentView.addView(linearLayoutItem);
					String orientation = jsonObject.getString("orientation");
					if(orientation != null) {
						if(orientation.equals("vertical")) {
							linearLayoutItem.setOrientation(LinearLayout.VERTICAL);
						}else if(orientation.equals("horizontal")) {
							linearLayoutItem.setOrientation(LinearLayout.HORIZONTAL);
						}
					}
					String gravity = jsonObject.getString("gravity");
					if(gravity != null) {
						switch(gravity) {
						case "left":
							linearLayoutItem.setGravity(Gravity.LEFT);
							break;
						case "center":
							linearLayoutItem.setGravity(Gravity.CENTER);
							break;
						case "center_vertical":
							linearLayoutItem.setGravity(Gravity.CENTER_VERTICAL);
							break;
						case "center_horizontal":
							linearLayoutItem.setGravity(Gravity.CENTER_HORIZONTAL);
							break;
						case "center_horizontal|end":
							linearLayoutItem.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.END);
							break;
						default:
							break;
						}
					}
					JSONObject bgObject = jsonObject.getJSONObject("background");
					if(bgObject != null) {
						String bgType = bgObject.getString("type");
						if(bgType != null && bgType.equals("img")) {
							String imgName = bgObject.getString("content");
							// A missing "tile" reads as 0, so the image is stretched once rather
							// than repeated.
							int tile = bgObject.getIntValue("tile");
							if(imgName != null && !imgName.equals("")) {
								try {
									if(tile == 0) {
										// 不重复铺满
										Drawable drawable = Drawable.createFromStream(getAssets().open("mark/img/" + imgName), null);
										linearLayoutItem.setBackground(drawable);
									}else {
										// 重复铺满
										Bitmap bitmap = BitmapFactory.decodeStream(getAssets().open("mark/img/" + imgName));
										BitmapDrawable drawable = new BitmapDrawable(bitmap);
							            drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
							            drawable.setDither(true);
								        linearLayoutItem.setBackgroundDrawable(drawable);
									}
								}catch(Exception e) {
									// 图片读取错误
								}
							}
						}else {
							// Any type other than "img", including a missing type, is treated as a
							// colour string. If Color.parseColor fails, the rest of this element's
							// setup is abandoned by the outer catch, but the view stays attached.
							linearLayoutItem.setBackgroundColor(Color.parseColor(bgObject.getString("content")));
						}
					}
					String padding = jsonObject.getString("padding");
					if(padding != null) {
						try {
							// "padding" is a single dp value applied to all four sides. A
							// non-integer value leaves the padding unchanged.
							int paddingI = DisplayUtil.dip2px(this,Integer.parseInt(padding));
							linearLayoutItem.setPadding(paddingI,paddingI,paddingI,paddingI);
						}catch(Exception e) {}
					}
					String wrapper = jsonObject.getString("wrapper");
					if(wrapper != null) {
						switch(wrapper) {
						case "title":
							titleWrapper3 = linearLayoutItem;
							break;
						case "title_txt":
							titleTextWrapper3 = linearLayoutItem;
							break;
						case "footer":
							footerWrapper3 = linearLayoutItem;
							break;
						case "logo":
							logoWrapper3 = linearLayoutItem;
							break;
						case "mark":
							markWrapper3 = linearLayoutItem;
							break;
						case "content":
							contentWrapper3 = linearLayoutItem;
							break;
						case "weather":
							weatherWrapper3 = linearLayoutItem;
							break;
						case "lngLat":
							lngLatWrapper3 = linearLayoutItem;
							break;
						case "alt":
							altWrapper3 = linearLayoutItem;
							break;
						case "address":
							addressWrapper3 = linearLayoutItem;
							break;
						case "proj1":
							proj1Wrapper3 = linearLayoutItem;
							break;
						case "proj2":
							proj2Wrapper3 = linearLayoutItem;
							break;
						case "proj3":
							proj3Wrapper3 = linearLayoutItem;
							break;
						case "proj4":
							proj4Wrapper3 = linearLayoutItem;
							break;
						case "proj5":
							proj5Wrapper3 = linearLayoutItem;
							break;
						case "proj6":
							proj6Wrapper3 = linearLayoutItem;
							break;
						case "proj7":
							proj7Wrapper3 = linearLayoutItem;
							break;
						case "proj8":
							proj8Wrapper3 = linearLayoutItem;
							break;
						case "proj":
							projWrapper3 = linearLayoutItem;
							break;
						case "subProj":
							subProjWrapper3 = linearLayoutItem;
							break;
						case "datetime":
							dateTimeWrapper3 = linearLayoutItem;
							break;
						case "datetime2":
							dateTime2Wrapper3 = linearLayoutItem;
							break;
						case "datetime3":
							dateTime3Wrapper3 = linearLayoutItem;
							break;
						case "angle":
							angleWrapper3 = linearLayoutItem;
							break;
						case "imei":
							imeiWrapper3 = linearLayoutItem;
							break;
						case "custom1":
							custom1Wrapper3 = linearLayoutItem;
							break;
						case "custom2":
							custom2Wrapper3 = linearLayoutItem;
							break;
						case "custom3":
							custom3Wrapper3 = linearLayoutItem;
							break;
						case "custom4":
							custom4Wrapper3 = linearLayoutItem;
							break;
						case "custom5":
							custom5Wrapper3 = linearLayoutItem;
							break;
						case "custom6":
							custom6Wrapper3 = linearLayoutItem;
							break;
						case "custom7":
							custom7Wrapper3 = linearLayoutItem;
							break;
						case "custom8":
							custom8Wrapper3 = linearLayoutItem;
							break;
						case "custom9":
							custom9Wrapper3 = linearLayoutItem;
							break;
						case "custom10":
							custom10Wrapper3 = linearLayoutItem;
							break;
						case "projectCountdown":
							projectCountdownWrapper3 = linearLayoutItem;
							break;
						case "projectEndDate":
							projectEndDateWrapper3 = linearLayoutItem;
							break;
						case "babyBirthday":
							babyBirthdayWrapper3 = linearLayoutItem;
							break;
						case "titleDay":
							titleDayWrapper3 = linearLayoutItem;
							break;
						case "titleTwo":
							titleTwoWrapper3 = linearLayoutItem;
							break;
						default:break;
						}
					}
					// In the JSON, -1 means match_parent, 0 (or absent) means wrap_content, and
					// any other value is a size in dp.
					int width = jsonObject.getIntValue("width");
					int height = jsonObject.getIntValue("height");
					if(width != 0 && width != -1) {
						width = DisplayUtil.dip2px(this,width);
					}
					if(height != 0 && height != -1) {
						height = DisplayUtil.dip2px(this,height);
					}
					int marginLeft = jsonObject.getIntValue("marginLeft");
					int marginTop = jsonObject.getIntValue("marginTop");
					int marginRight = jsonObject.getIntValue("marginRight");
					int marginBottom = jsonObject.getIntValue("marginBottom");
					marginLeft = DisplayUtil.dip2px(this,marginLeft);
					marginTop = DisplayUtil.dip2px(this,marginTop);
					marginRight = DisplayUtil.dip2px(this,marginRight);
					marginBottom = DisplayUtil.dip2px(this,marginBottom);
					if(width == -1) {
						width = ViewGroup.LayoutParams.MATCH_PARENT;
					}else if(width == 0) {
						width = ViewGroup.LayoutParams.WRAP_CONTENT;
					}
					if(height == -1) {
						height = ViewGroup.LayoutParams.MATCH_PARENT;
					}else if(height == 0) {
						height = ViewGroup.LayoutParams.WRAP_CONTENT;
					}
					if(parentView instanceof RelativeLayout) {
						RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
							    width,height);
						// Margins are applied only when at least one of them is non-zero.
						if(!(marginLeft == 0 && marginTop == 0 && marginRight == 0 && marginBottom == 0)) {
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
						}
						linearLayoutItem.setLayoutParams(linearLayoutParams);
					}else {
						LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
							    width,height);
						if(!(marginLeft == 0 && marginTop == 0 && marginRight == 0 && marginBottom == 0)) {
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
						}
						linearLayoutItem.setLayoutParams(linearLayoutParams);
					}
					break;
				case "img":
					ImageView imageView = new ImageView(getApplicationContext());
					parentView.addView(imageView);
					marginLeft = jsonObject.getIntValue("marginLeft");
					marginTop = jsonObject.getIntValue("marginTop");
					marginRight = jsonObject.getIntValue("marginRight");
					marginBottom = jsonObject.getIntValue("marginBottom");
					marginLeft = DisplayUtil.dip2px(this,marginLeft);
					marginTop = DisplayUtil.dip2px(this,marginTop);
					marginRight = DisplayUtil.dip2px(this,marginRight);
					marginBottom = DisplayUtil.dip2px(this,marginBottom);
					String imgString = jsonObject.getString("content");
					// Both "{LOGO}" and "{FixLOGO}" count as logos, so their sizes are not scaled
					// by imgRatio.
					boolean isLogo = false;
					if(imgString != null && !imgString.equals("")) {
						if(imgString.startsWith("{") && imgString.endsWith("}")) {
							isLogo = imgString.equals("{LOGO}");
							if(imgString.equals("{FixLOGO}")) {
								isLogo = true;
							}
						}
					}
					width = jsonObject.getIntValue("width");
					height = jsonObject.getIntValue("height");
					// 固定尺寸
					int fixW = 0;
					int fixH = 0;
					if(width != 0 && width != -1) {
						// 固定尺寸
						fixW = width;
						// logo图标不做调整
						if(!isLogo) {
							// For example, width 40 with imgRatio 0.5 gives 20 dp. The result is
							// truncated to an int before the minimum of 10 is applied.
							width = (int)(width * imgRatio);
						}
						// Scaled sizes are clamped to at least 10 dp. For example, width 15 with
						// imgRatio 0.5 gives 7, which becomes 10, so a small image never collapses
						// to nothing.
						if(width < 10) {
							width = 10;
						}
						width = DisplayUtil.dip2px(this,width);
					}
					if(height != 0 && height != -1) {
						fixH = height;
						if(!isLogo) {
							height = (int)(height * imgRatio);
						}
						if(height < 10) {
							height = 10;
						}
						height = DisplayUtil.dip2px(this,height);
					}
					// When both dimensions are unset, layout params are created only if there are
					// margins. Otherwise the params the parent supplied in addView are kept.
					if(width == 0 && height == 0) {
						if (!(marginLeft == 0 && marginTop == 0 && marginRight == 0 && marginBottom == 0)) {
							if(parentView instanceof RelativeLayout) {
								RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
										ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
								linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
								imageView.setLayoutParams(linearLayoutParams);
							}else {
								LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
								linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
								imageView.setLayoutParams(linearLayoutParams);
							}
						}
					}else {
						// Only -1 and 0 remain as raw values here. Any other size has already been
						// clamped and converted to pixels above.
						if(width == -1) {
							width = ViewGroup.LayoutParams.MATCH_PARENT;
						}else if(width == 0) {
							width = ViewGroup.LayoutParams.WRAP_CONTENT;
						}
						if(height == -1) {
							height = ViewGroup.LayoutParams.MATCH_PARENT;
						}else if(height == 0) {
							height = ViewGroup.LayoutParams.WRAP_CONTENT;
						}
						if(parentView instanceof RelativeLayout) {
							RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
								    width,height);
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
							imageView.setLayoutParams(linearLayoutParams);
						}else {
							LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
								    width,height);
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
							imageView.setLayoutParams(linearLayoutParams);
						}
					}
					if(imgString != null && !imgString.equals("")) {
						if(imgString.startsWith("{") && imgString.endsWith("}")) {
							switch(imgString) {
							case "{LOGO}":
								ivLogo3 = imageView;
								// Logo sizes are updated only for positive dimensions. An unset
								// dimension keeps whatever value an earlier element stored.
								if(fixW > 0) {
									logoW = fixW;
								}
								if(fixH > 0) {
									logoH = fixH;
								}
								break;
							case "{FixLOGO}":
								ivFixLogo3 = imageView;
								if(fixW > 0) {
									fixLogoW = fixW;
								}
								if(fixH > 0) {
									fixLogoH = fixH;
								}
								break;
							default:break;
							}
						}else {
							// A file under ProjPhoto/mark on external storage takes precedence
							// over the bundled asset of the same name.
							String imgFullPath = android.os.Environment.getExternalStorageDirectory() + File.separator + "ProjPhoto" + File.separator + "mark";
							imgFullPath += File.separator + imgString;
							File imgFile = new File(imgFullPath);
							try {
								Uri imgUri = null;
								if(imgFile.exists()) {
									imgUri = Uri.fromFile(imgFile);
								}else {
									imgUri = Uri.parse("file:///android_asset/mark/img/" + imgString);
								}
								RequestOptions options = new RequestOptions();
								// The cache signature is the external path even when the asset
								// fallback is loaded. Replacing the external file under the same
								// name does not change this key.
								options.signature(new ObjectKey(imgFullPath))
										.fitCenter().placeholder(R.drawable.__picker_logo_gray)
										.error(R.drawable.__picker_logo_gray);
								Glide.with(this)
										.load(imgUri)
										.apply(options)
										.thumbnail(0.1f).into(imageView);
							}catch(Exception e) {}
						}
					}
					break;
				case "txt":
					TextView textView;
					// With "stroke" set to 1, the text is drawn white with a 2-pixel black
					// outline.
					int stroke = jsonObject.getIntValue("stroke");
					if(stroke == 1) {
						SuperTextView strokeTextView = new SuperTextView(getApplicationContext());
						textView = strokeTextView;
						strokeTextView.setTextStroke(true);
						strokeTextView.setTextStrokeColor(Color.BLACK);
						strokeTextView.setTextStrokeWidth(2);
						strokeTextView.setTextFillColor(Color.WHITE);
					}else {
						textView = new TextView(getApplicationContext());
					}
					String content = jsonObject.getString("content");
					if(content != null && !content.equals("")) {
						if(content.startsWith("{") && content.endsWith("}")) {
							switch(content) {
							case "{TITLE}":
								tvTitle3 = textView;
								break;
							case "{WEATHER_TITLE}":
								// Title placeholders replace the view with a new AlignedTextView.
								// Any stroke settings made above are not carried over to the
								// replacement.
								textView = new AlignedTextView(getApplicationContext());
								weatherTitle3 = textView;
								break;
							case "{WEATHER_CONTENT}":
								weatherContent3 = textView;
								break;
							case "{WEATHER_DEGREE}":
								tvDegree3 = textView;
								break;
							case "{WEATHER_CONDITION}":
								tvCondition3 = textView;
								break;
							case "{ADDRESS_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								addressTitle3 = textView;
								break;
							case "{ADDRESS_CONTENT}":
								addressContent3 = textView;
								break;
							case "{LNG_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvLngTitle3 = textView;
								break;
							case "{LNG_CONTENT}":
								tvLngContent3 = textView;
								break;
							case "{LAT_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvLatTitle3 = textView;
								break;
							case "{LAT_CONTENT}":
								tvLatContent3 = textView;
								break;
							case "{ALT_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvAltTitle3 = textView;
								break;
							case "{ALT_CONTENT}":
								tvAltContent3 = textView;
								break;
							case "{PROJ1_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj1Title3 = textView;
								break;
							case "{PROJ1_CONTENT}":
								tvProj1Content3 = textView;
								break;
							case "{PROJ2_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj2Title3 = textView;
								break;
							case "{PROJ2_CONTENT}":
								tvProj2Content3 = textView;
								break;
							case "{PROJ3_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj3Title3 = textView;
								break;
							case "{PROJ3_CONTENT}":
								tvProj3Content3 = textView;
								break;
							case "{PROJ4_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj4Title3 = textView;
								break;
							case "{PROJ4_CONTENT}":
								tvProj4Content3 = textView;
								break;
							case "{PROJ5_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj5Title3 = textView;
								break;
							case "{PROJ5_CONTENT}":
								tvProj5Content3 = textView;
								break;
							case "{PROJ6_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj6Title3 = textView;
								break;
							case "{PROJ6_CONTENT}":
								tvProj6Content3 = textView;
								break;
							case "{PROJ7_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj7Title3 = textView;
								break;
							case "{PROJ7_CONTENT}":
								tvProj7Content3 = textView;
								break;
							case "{PROJ8_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProj8Title3 = textView;
								break;
							case "{PROJ8_CONTENT}":
								tvProj8Content3 = textView;
								break;
							case "{PROJ_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvProjTitle3 = textView;
								break;
							case "{PROJ_CONTENT}":
								tvProjContent3 = textView;
								break;
							case "{SUB_PROJ_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvSubProjTitle3 = textView;
								break;
							case "{SUB_PROJ_CONTENT}":
								tvSubProjContent3 = textView;
								break;
							case "{DATETIME_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								dateTimeTitle3 = textView;
								break;
							case "{DATETIME_CONTENT}":
								dateTimeContent3 = textView;
								break;
							case "{DATETIME2_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								dateTime2Title3 = textView;
								break;
							case "{DATETIME2_CONTENT}":
								dateTime2Content3 = textView;
								break;
							case "{DATETIME3_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								dateTime3Title3 = textView;
								break;
							case "{DATETIME3_CONTENT}":
								dateTime3Content3 = textView;
								break;
							case "{NET_DATETIME_CONTENT}":
								netDateTimeContent3 = textView;
								break;
							case "{NET_DATETIME2_CONTENT}":
								netDateTime2Content3 = textView;
								break;
							case "{NET_DATETIME3_CONTENT}":
								netDateTime3Content3 = textView;
								break;
							case "{BORN_DAY_CONTENT}":
								bornDayContent3 = textView;
								break;
							case "{HOW_OLD_CONTENT}":
								howOldContent3 = textView;
								break;
							case "{TITLE_DAY_CONTENT}":
								titleDayContent3 = textView;
								break;
							case "{TITLE_TWO_CONTENT}":
								titleTwoContent3 = textView;
								break;
							case "{TITLE_TWO2_CONTENT}":
								titleTwo2Content3 = textView;
								break;
							case "{ANGLE_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								tvAngleTitle3 = textView;
								break;
							case "{ANGLE_CONTENT}":
								tvAngleContent3 = textView;
								break;
							case "{IMEI_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								imeiTitle3 = textView;
								break;
							case "{IMEI_CONTENT}":
								imeiContent3 = textView;
								break;
							case "{CUSTOM1_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom1Title3 = textView;
								break;
							case "{CUSTOM1_CONTENT}":
								custom1Content3 = textView;
								break;
							case "{CUSTOM2_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom2Title3 = textView;
								break;
							case "{CUSTOM2_CONTENT}":
								custom2Content3 = textView;
								break;
							case "{CUSTOM3_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom3Title3 = textView;
								break;
							case "{CUSTOM3_CONTENT}":
								custom3Content3 = textView;
								break;
							case "{CUSTOM4_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom4Title3 = textView;
								break;
							case "{CUSTOM4_CONTENT}":
								custom4Content3 = textView;
								break;
							case "{CUSTOM5_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom5Title3 = textView;
								break;
							case "{CUSTOM5_CONTENT}":
								custom5Content3 = textView;
								break;
							case "{CUSTOM6_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom6Title3 = textView;
								break;
							case "{CUSTOM6_CONTENT}":
								custom6Content3 = textView;
								break;
							case "{CUSTOM7_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom7Title3 = textView;
								break;
							case "{CUSTOM7_CONTENT}":
								custom7Content3 = textView;
								break;
							case "{CUSTOM8_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom8Title3 = textView;
								break;
							case "{CUSTOM8_CONTENT}":
								custom8Content3 = textView;
								break;
							case "{CUSTOM9_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom9Title3 = textView;
								break;
							case "{CUSTOM9_CONTENT}":
								custom9Content3 = textView;
								break;
							case "{CUSTOM10_TITLE}":
								textView = new AlignedTextView(getApplicationContext());
								custom10Title3 = textView;
								break;
							case "{CUSTOM10_CONTENT}":
								custom10Content3 = textView;
								break;
							case "{PROJECT_COUNTDOWN_CONTENT}":
								projectCountdownContent3 = textView;
								break;
							case "{PROJECT_ENDDATE_TITLE}":
								projectEndDateTitle3 = textView;
								break;
							case "{PROJECT_ENDDATE_CONTENT}":
								projectEndDateContent3 = textView;
								break;
							default:break;
							}
						}else{
							// Content not wrapped in braces is shown as literal text. Unknown
							// braced placeholders are left with empty text.
							textView.setText(content);
						}
					}
					// The text view is attached before its size, colour and layout params are set.
					parentView.addView(textView);

					if(markSetting3 != null) {
						// Maps the colour index to a text colour. Index 7 uses a custom hex value
						// stored without the leading '#'. An unknown index, or a custom value that
						// is empty or invalid, leaves the text white.
						int markColor = Color.WHITE;
						switch(markSetting3.getMarkColor()) {
							case 0:markColor = Color.parseColor("#000000");break;
							case 1:markColor = Color.parseColor("#1232ea");break;
							case 2:markColor = Color.parseColor("#aadd5f");break;
							case 3:markColor = Color.parseColor("#fff938");break;
							case 4:markColor = Color.parseColor("#f70e2e");break;
							case 5:markColor = Color.parseColor("#fcfcfc");break;
							case 6:markColor = Color.parseColor("#ab67d9");break;
							case 7:
								// 自定义
								String hexColor = markSetting3.getTxtCustom();
								if(hexColor != null && !hexColor.equals("")) {
									hexColor = "#" + hexColor;
									try {
										markColor = Color.parseColor(hexColor);
									}catch(Exception e) {
									}
								}
								break;
							default:break;
						}
						textView.setTextColor(markColor);
					}
					
					// Computed as (fontSize + 6) * imgRatio, truncated to an int, then multiplied
					// by the optional "fontSize" ratio. For example, fontSize 10 with imgRatio 1.5
					// gives 24, and a ratio of "0.8" makes it 19.2. setTextSize treats the result
					// as sp.
					float txtSize = (int)((markSetting3.getFontSize() + 6) * imgRatio);
					String fontSizeStr = jsonObject.getString("fontSize");
					if(fontSizeStr != null) {
						try {
							// A "fontSize" value that is not numeric is ignored, and the unscaled
							// size is kept.
							float ratio = Float.parseFloat(fontSizeStr);
							txtSize = txtSize * ratio;
						}catch(Exception ex) {}
					}
					textView.setTextSize(txtSize);
					String fontColorStr = jsonObject.getString("fontColor");
					if(fontColorStr != null) {
						// A per-element "fontColor" overrides the mark colour chosen above. An
						// invalid value aborts the rest of this element, so its margins and
						// alignment are not applied.
						textView.setTextColor(Color.parseColor(fontColorStr));
					}
					int bold = jsonObject.getIntValue("bold");
					if(bold == 1) {
						// Fake bold is used, so it works with the default typeface without needing
						// a bold font file.
						textView.getPaint().setFakeBoldText(true);
					}
					marginLeft = jsonObject.getIntValue("marginLeft");
					marginTop = jsonObject.getIntValue("marginTop");
					marginRight = jsonObject.getIntValue("marginRight");
					marginBottom = jsonObject.getIntValue("marginBottom");
					marginLeft = DisplayUtil.dip2px(this,marginLeft);
					marginTop = DisplayUtil.dip2px(this,marginTop);
					marginRight = DisplayUtil.dip2px(this,marginRight);
					marginBottom = DisplayUtil.dip2px(this,marginBottom);
					// Text gets explicit params only when it has margins. Otherwise it keeps the
					// wrap_content defaults from addView.
					if(!(marginLeft == 0 && marginTop == 0 && marginRight == 0 && marginBottom == 0)) {
						if(parentView instanceof RelativeLayout) {
							RelativeLayout.LayoutParams linearLayoutParams = new RelativeLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
							textView.setLayoutParams(linearLayoutParams);
						}else {
							LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
									ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
							linearLayoutParams.setMargins(marginLeft,marginTop,marginRight,marginBottom);
							textView.setLayoutParams(linearLayoutParams);
						}
					}
					int centerAlignment = jsonObject.getIntValue("centerAlignment");
					if(centerAlignment == 1) {
						// Centre alignment affects only the text inside the view, not the view's
						// position in its parent.
						textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
					}
					break;
				default:break;
				}
			}catch(Exception e) {
				e.printStackTrace();
				continue;
			}
		}
	}
}
