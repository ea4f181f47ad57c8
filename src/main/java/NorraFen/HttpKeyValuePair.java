/*
 * Holds one key and value that GetPostParameters URL-encodes into a POST body.
 */
package NorraFen;

// httpリクエストのキーと値のペア
public class HttpKeyValuePair
{
	public String _key;
	public String _value;

	public HttpKeyValuePair(String key,String value)
	{
		_key = key;
		_value = value;
	}

}
