package Utility;

/**
 * Constants for the in-app billing purchase flow.
 */
public class ShopUtility {

	// startIntentSenderForResult の要求コード(購入結果を onActivityResult で見分ける)
	public static final int BILLING_ACTIVITY_ID = 1001;
	// 課金サービスの応答コード: 成功
	public static final int BILLING_RESPONSE_RESULT_OK = 0;
}
