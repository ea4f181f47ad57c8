/*
 * Chooses the Japanese or English display-text implementation from the device's default locale.
 */
package RenmeRix;

import java.util.Locale;

public class DisplayTextFactory {


    /**
     * 端末の既定ロケールを取得して、それに対応した、DisplayTextを生成する。
     * @return 言語別、DisplayTextを返す
     */
    public static DisplayTextBase CreateDisplayText(){
        Locale locale = Locale.getDefault();
        // Locale.equals compares the whole locale, so only plain ja or ja_JP select Japanese, and
        // every other locale gets English.
        switch (locale.equals(Locale.JAPANESE) || locale.equals(Locale.JAPAN)? 0:1){
            case 0:
                return new DisplayTextJap();
            case 1:
                return new DisplayTextEng();
            default:
                return new DisplayTextJap();
        }
    }
}
