package com.milavex.sdk.core;

/** Reports a mistake click once its click-up is done. */
class ClickUpListener3 implements AsyncRunner.OnClickUpListener {
    final MistakeClickTracker.MistakeClickListener listener;

    ClickUpListener3(MistakeClickTracker.MistakeClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClickUp() {
        if (listener != null) {
            listener.onMistakeClick();
        }
    }
}
