/*
 * Owns the current game mode and swaps it when that mode asks to change. Every mode is built by
 * ModeFactory from the same resources, shared Generaldata and system info, so data kept there
 * outlives each mode; play starts in the Logo mode.
 */
package jp.talvavio.SoftDevelopTeam.YardAndDice;

import android.content.res.Resources;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.Gamemode;
import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.ModeBase;
import jp.talvavio.SoftDevelopTeam.YardAndDice.GameMode.ModeFactory;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.Generaldata;

/**
 * ゲーム本体クラス
 *          ーーーーー
 *ゲームモードの変更だったり、初期生成だったりを受け持ったりする
 *          ーーーーー
 */
public class GameBody
{
    //クラス共通データ
    Resources _resource;
    ModeBase _nowmode;
    Generaldata _GeneralData;
    GameSystemInfo _sysInfo;

    public GameBody(Resources resource,GameSystemInfo sysinfo)
    {
        _resource = resource;//リソース(配置やデータ・テキスト読み込みで使う)
        _sysInfo= sysinfo;
        _GeneralData = new Generaldata();//ゲーム内で共通的に扱う一般データ
        _nowmode = ModeFactory.CreateMode(Gamemode.Logo,_resource,_GeneralData,_sysInfo);
    }

    /**
     * ゲームモード取得
     * @return 現在のゲームモード情報
     */
    public ModeBase GetNowMode()
    {
        return _nowmode;
    }


    /**
     * ゲームモードをチェックし変更処理を行う
     */
    public void ModeChange()
    {
        // Nothing happens until the current mode raises its change flag, so this can be called
        // every frame.
        if(_nowmode.IsChangeMode()==true)
        {
            _nowmode = ModeFactory.CreateMode(_nowmode.GetNextMode(), _resource,_GeneralData,_sysInfo);// 次のモードを生成する
        }
    }


}
