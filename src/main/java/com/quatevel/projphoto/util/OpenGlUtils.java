/*
 * Reads a text file from the app's assets through the application context and returns its contents
 * with CRLF pairs turned into LF. Returns null if opening or reading throws.
 */
package com.quatevel.projphoto.util;

import android.content.Context;
import android.content.res.Resources;

import com.quatevel.projphoto.MyApplication;

import java.io.InputStream;

public class OpenGlUtils {
	public  static String uRes(String path){
		Context mContext = MyApplication.getContext();
		Resources res = mContext.getResources();
		StringBuilder builder =new StringBuilder();
		try{
			InputStream is =res.getAssets().open(path);
			int ch_i =0;
			byte[] buff =new byte[1024];
			while(-1 != ( ch_i=is.read(buff))){
				builder.append(new String(buff,0,ch_i));
			}
		}catch(Exception e){
			return null;
		}
		// For example, a\r\nb becomes a\nb; lone carriage returns are left as they are.
		return builder.toString().replaceAll("\\r\\n","\n");		
	}
}
