/*
 * Lists the payment channels a user can pick, each carrying resource ids for its icon, title and
 * subtitle. Title and subtitle become text by lookup in a given Context's resources, while the
 * icon id is handed out as it is for an image view.
 */
package com.bradarix.monnify.sdk.data.model;

import android.content.Context;

import com.bradarix.monnify.sdk.DrawableResourceIds;
import com.bradarix.monnify.sdk.StringResources;

import kotlin.jvm.internal.Intrinsics;

public enum PaymentChannel {
    CARD(DrawableResourceIds.ic_card_payment, StringResources.card_title, StringResources.card_subtitle),
    ACCOUNT_TRANSFER(DrawableResourceIds.ic_bank_transfer, StringResources.bank_transfer_title, StringResources.bank_transfer_subtitle),
    QR_CODE(DrawableResourceIds.ic_qr_code, StringResources.qr_code_title, StringResources.qr_code_subtitle),
    /**
     * Shares the QR code icon with QR_CODE, so those two rows show the same image.
     */
    USSD_CODE(DrawableResourceIds.ic_qr_code, StringResources.ussd_title, StringResources.ussd_subtitle),
	;


	private final int iconRes;
    private final int titleRes;
    private final int subtitleRes;

    PaymentChannel (int iconRes, int titleRes, int subtitleRes) {
        this.iconRes = iconRes;
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getSubtitle(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Resources.getString throws NotFoundException if the id does not resolve; the Intrinsics
        // checks reject a null context and a null result.
        String string = context.getResources().getString(subtitleRes);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.resources.getString(subtitle)");
        return string;
    }

    public final String getTitle(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        String string = context.getResources().getString(titleRes);
        Intrinsics.checkExpressionValueIsNotNull(string, "context.resources.getString(title)");
        return string;
    }
}
