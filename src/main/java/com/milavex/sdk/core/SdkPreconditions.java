/*
 * Argument and null checks that either throw or log and return false depending on throwException,
 * formatting the message through a String.format wrapper that returns the template instead of
 * throwing on a bad format.
 */
package com.milavex.sdk.core;

import java.util.IllegalFormatException;

public abstract class SdkPreconditions {

    /**
     * Returns true at once when the condition holds, so formatting runs only on failure.
     */
    static boolean checkArgument(boolean assertTrue, boolean throwException, String message, Object[] params) {
        if (assertTrue) {
            return true;
        }
        String errorMessage = formatMessage(message, params);
        if (throwException) {
            throw new IllegalArgumentException(errorMessage);
        } else {
            Logger2.error(errorMessage);
            return false;
        }
    }

    static boolean checkNotNull(Object reference, boolean throwException, String message, Object[] params) {
        if (reference != null) {
            return true;
        }

        String errorMessage = formatMessage(null,params);
        if (throwException) {
            throw new NullPointerException(errorMessage);
        } else {
            Logger2.error(errorMessage);
            return false;
        }
    }

    /**
     * 安全格式化辅助方法：对错误消息进行安全的字符串格式化。
     *
     * @param template     输出消息的模板字符串。
     * @param args  用于填充模板中占位符的参数。
     * @return 格式化后的错误消息字符串。
     */
    private static String formatMessage(String template, Object... args) {
        // 确保模板不为null，防止String.format()抛出NPE
        final String safeTemplate = String.valueOf(template);
        // A template and argument mismatch is logged and the raw template returned; surplus
        // arguments, such as the single empty string the Checks helpers pass, are ignored by
        // String.format.
        try {
            return String.format(safeTemplate, args);
        } catch (IllegalFormatException e) {
            // 捕获格式化错误，自行记录错误，并返回模板本身
            Logger2.error("sdk preconditions had a format exception: " + e.getMessage());
            
            return safeTemplate;
        }
    }
    
    public abstract static class Checks {

        public static boolean checkNotNull(Object reference) {
            // throwException is true, so a null reference throws NullPointerException instead of
            // returning false.
            return SdkPreconditions.checkNotNull(reference, true, null, new Object[] {""});
        }
        
        public static boolean checkArgument(boolean expression, String message) {
            // Throws IllegalArgumentException with the formatted message when expression is false,
            // otherwise returns true.
            return SdkPreconditions.checkArgument(expression,true,message,new Object[] {""});
        }
        
    }
}
