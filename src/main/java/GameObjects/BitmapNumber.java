/*
 * Draws numbers and lowercase letters by copying glyph cells from one shared sprite sheet bitmap
 * onto a Canvas. The number methods take a non-negative value and peel off its decimal digits from
 * the units end. Each digit's source rectangle is its digit value times the glyph width, offset
 * into the chosen strip. Letters are looked up by index in inputlist and then by character in
 * GetCharRect. Every glyph becomes a throwaway FrameBase, whose draw call scales the logical
 * position and size to the screen.
 */
package GameObjects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;

import jp.talvavio.SoftDevelopTeam.YardAndDice.Enums.TextType;
import jp.talvavio.SoftDevelopTeam.YardAndDice.ViewInterface.GameSystemInfo;

/**
 * @class BitmapNumber
 * @brief 数値描画クラス
 */

public class BitmapNumber{

    /**
     * Small digits are 8x16 cells, so a strip of ten digits spans 80 pixels. Middle digits are
     * 16x32 cells starting at the sheet origin.
     */
    int SMALL_TEXT_WIDTH = 8;
    int SMALL_TEXT_HEIGHT = 16;
    int MIDDLE_PIC_STARTX = 0;
    int MIDDLE_PIC_STARTY = 0;
    int MIDDLE_TEXT_WIDTH = 16;
    int MIDDLE_TEXT_HEIGHT = 32;
    /**
     * picIndex 0 to 5 picks one small-digit strip: its left edge is 0 or 80 and its top is 32, 48
     * or 64. Any other index throws ArrayIndexOutOfBoundsException.
     */
    int[] SMALL_PIC_STARTX = {0,80,0,80,0,80};
    int[] SMALL_PIC_STARTY = {32,32,48,48,64,64};
    /**
     * Index-to-letter table used by DrawText and DrawBigText, and its length sets GetMaxCharNo.
     */
    char[] inputlist ={'a','b','c'
            ,'d','e','f'
            ,'g','h','i'
            ,'j','k','l'
            ,'m','n','o'
            ,'p','q','r'
            ,'s','t','u'
            ,'v','w','x','y','z'};

    /**
     * Sprite sheet shared by every glyph this instance draws; FrameBase.draw skips drawing when it
     * is null.
     */
    Bitmap _bmpUse;

    public BitmapNumber(Bitmap bmpUse){
        _bmpUse = bmpUse;
    }

    /**
     * Dispatches on TextType; any other type draws nothing. For Middle, the int is widened to long
     * and picIndex has no effect on which cells are used.
     */
    public void DrawNumber(Point position,int number, int picIndex, TextType type
            , GameSystemInfo gameSystemInfo, Canvas canvas,Paint paint,boolean showZero){

        switch(type){
            case small:
                DrawSmallNumber(position,number,picIndex,gameSystemInfo,canvas,paint,showZero);
                break ;
            case Middle:
                DrawBigNumber(position,number,picIndex,gameSystemInfo,canvas,paint,showZero);
                break;
            default:
                break;
        }
    }

    /**
     * Uses strip 0.
     */
    public void DrawSmallNumber(Point position,int number,GameSystemInfo gameSystemInfo, Canvas canvas
            ,Paint paint,boolean showZero){

        DrawSmallNumber(position, number, 0, gameSystemInfo, canvas, paint, showZero);
    }

    /**
     * Highest valid index for DrawText and DrawBigText: 26 letters give 25.
     */
    public int GetMaxCharNo(){
        return inputlist.length - 1;

    }

    /**
     * Draws right-aligned, so position marks the units digit and each higher digit sits
     * SMALL_TEXT_WIDTH further left. For example, 305 at x=100 draws 5 at 100, 0 at 92 and 3 at
     * 84. The loop runs only while number is positive, so zero with showZero false, or a negative
     * number, draws nothing.
     */
    public void DrawSmallNumber(Point position, int number, int picIndex, GameSystemInfo gameSystemInfo
            , Canvas canvas,Paint paint, boolean showZero){
        int digit = 0;
        int value = 0;
        // Zero would never enter the digit loop, so it gets a single cell here. With number and
        // digit both 0, this is the leftmost cell of the strip at position.x.
        if(number == 0 && showZero == true){
            FrameBase frameBase = new FrameBase(
                    new Point(position.x - SMALL_TEXT_WIDTH * digit,position.y)
                    ,new Point(SMALL_TEXT_WIDTH, SMALL_TEXT_HEIGHT)
                    ,new Rect(
                    SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * number, SMALL_PIC_STARTY[picIndex]
                    ,SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * (number + 1), SMALL_PIC_STARTY[picIndex] + SMALL_TEXT_HEIGHT));

            frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
        }else{
            // 一の位から左へ1桁ずつ描画
            for(; number > 0; number /= 10, digit++){
                // The source cell is the digit's slot in the strip. For example, digit 7 with
                // picIndex 3 gives left 80+56=136, top 48, right 144, bottom 64.
                value = number % 10;
                FrameBase frameBase = new FrameBase(
                        new Point(position.x - SMALL_TEXT_WIDTH * digit,position.y)
                        ,new Point(SMALL_TEXT_WIDTH, SMALL_TEXT_HEIGHT)
                        ,new Rect(
                        SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * value, SMALL_PIC_STARTY[picIndex]
                        ,SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * (value + 1), SMALL_PIC_STARTY[picIndex] + SMALL_TEXT_HEIGHT));

                frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
            }
        }

    }

    /**
     * Long overload, using strip 0.
     */
    public void DrawSmallNumber(Point position,long number,GameSystemInfo gameSystemInfo, Canvas canvas
            ,Paint paint,boolean showZero){

        DrawSmallNumber(position,number,0,gameSystemInfo,canvas,paint,showZero);
    }

    /**
     * Same right-to-left layout and zero handling as the int overload, for long values.
     */
    public void DrawSmallNumber(Point position, long number, int picIndex, GameSystemInfo gameSystemInfo
            , Canvas canvas,Paint paint, boolean showZero){
        int digit = 0;
        int value = 0;
        if(number == 0 && showZero == true){
            FrameBase frameBase = new FrameBase(
                    new Point(position.x - SMALL_TEXT_WIDTH * digit,position.y)
                    ,new Point(SMALL_TEXT_WIDTH, SMALL_TEXT_HEIGHT)
                    ,new Rect(
                    SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * digit, SMALL_PIC_STARTY[picIndex]
                    ,SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * (digit + 1), SMALL_PIC_STARTY[picIndex] + SMALL_TEXT_HEIGHT));

            frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
        }else{
            for(; number > 0; number = (int)(number / 10), digit++){
                value = (int)(number % 10);
                FrameBase frameBase = new FrameBase(
                        new Point(position.x - SMALL_TEXT_WIDTH * digit,position.y)
                        ,new Point(SMALL_TEXT_WIDTH, SMALL_TEXT_HEIGHT)
                        ,new Rect(
                        SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * value, SMALL_PIC_STARTY[picIndex]
                        ,SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * (value + 1), SMALL_PIC_STARTY[picIndex] + SMALL_TEXT_HEIGHT));

                frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
            }
        }

    }

    /**
     * Middle-size version of the same right-aligned digit loop, stepping 16 pixels left per digit
     * and taking 16x32 cells from row 0 of the sheet.
     */
    public void DrawBigNumber(Point position, long number, int picIndex, GameSystemInfo gameSystemInfo
            , Canvas canvas,Paint paint, boolean showZero){
        int digit = 0;
        int value = 0;
        if(number == 0 && showZero == true){
            FrameBase frameBase = new FrameBase(
                    new Point(position.x - MIDDLE_TEXT_WIDTH * digit,position.y)
                    ,new Point(MIDDLE_TEXT_WIDTH, MIDDLE_TEXT_HEIGHT)
                    ,new Rect(
                    MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * digit, MIDDLE_PIC_STARTY
                    ,MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * (digit + 1), MIDDLE_PIC_STARTY + MIDDLE_TEXT_HEIGHT));

            frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
        }else{
            for(; number > 0; number = (int)(number / 10), digit++){
                value = (int)(number % 10);
                FrameBase frameBase = new FrameBase(
                        new Point(position.x - MIDDLE_TEXT_WIDTH * digit, position.y)
                        ,new Point(MIDDLE_TEXT_WIDTH, MIDDLE_TEXT_HEIGHT)
                        ,new Rect(
                        MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * value, MIDDLE_PIC_STARTY
                        ,MIDDLE_PIC_STARTX + MIDDLE_TEXT_WIDTH * (value + 1), MIDDLE_PIC_STARTY + MIDDLE_TEXT_HEIGHT));

                frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
            }
        }

    }

    /**
     * Reads the small 8x16 digit cells but stretches each one to a size-by-2*size destination, so
     * digits step size pixels left. For example, size 12 draws 305 at x=100 as 5 at 100, 0 at 88
     * and 3 at 76.
     */
    public void DrawNumberForManualSize(Point position, int number, int size, int picIndex,GameSystemInfo gameSystemInfo
            , Canvas canvas, Paint paint,boolean showZero){
        int value = 0;
        int digit = 0;
        if(number == 0 && showZero == true){
            FrameBase frameBase = new FrameBase(
                    new Point(position.x - size * digit,position.y)
                    ,new Point(size, size*2)
                    ,new Rect(
                    SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * digit, SMALL_PIC_STARTY[picIndex]
                    ,SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * (digit + 1), SMALL_PIC_STARTY[picIndex] + SMALL_TEXT_HEIGHT));

            frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
        }else{
            for(; number > 0; number /= 10, digit++){
                value = number % 10;
                FrameBase frameBase = new FrameBase(
                        new Point(position.x - size * digit,position.y)
                        ,new Point(size, size*2)
                        ,new Rect(
                        SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * value, SMALL_PIC_STARTY[picIndex]
                        ,SMALL_PIC_STARTX[picIndex] + SMALL_TEXT_WIDTH * (value + 1), SMALL_PIC_STARTY[picIndex] + SMALL_TEXT_HEIGHT));

                frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
            }
        }
    }

    /**
     * index must lie in 0..GetMaxCharNo(). The 16x16 letter cell is drawn at 16x16 logical size
     * with its top-left at position.
     */
    public void DrawText(Point position,int index,GameSystemInfo gameSystemInfo
            , Canvas canvas,Paint paint){

        FrameBase frameBase = new FrameBase(
                position
                ,new Point(16,16)
                ,GetCharRect(inputlist[index]));

        frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
    }

    /**
     * Same letter cell as DrawText, enlarged to 32x32 logical size.
     */
    public void DrawBigText(Point position,int index,GameSystemInfo gameSystemInfo
            , Canvas canvas,Paint paint){

        FrameBase frameBase = new FrameBase(
                position
                ,new Point(32,32)
                ,GetCharRect(inputlist[index]));

        frameBase.draw(_bmpUse, gameSystemInfo,canvas,paint);
    }

    /**
     * Letter cells are 16x16: a to t run along the row at y 80, and u to z continue on the row at
     * y 96 from x 0.
     */
    public Rect GetCharRect(char c){
        switch(c){
            case 'a':
                return new Rect(0,80,16,96);
            case 'b':
                return new Rect(16,80,32,96);
            case 'c':
                return new Rect(32,80,48,96);
            case 'd':
                return new Rect(48,80,64,96);
            case 'e':
                return new Rect(64,80,80,96);
            case 'f':
                return new Rect(80,80,96,96);
            case 'g':
                return new Rect(96,80,112,96);
            case 'h':
                return new Rect(112,80,128,96);
            case 'i':
                return new Rect(128,80,144,96);
            case 'j':
                return new Rect(144, 80, 160, 96);
            case 'k':
                return new Rect(160, 80, 176, 96);
            case 'l':
                return new Rect(176,80,192,96);
            case 'm':
                return new Rect(192,80,208,96);
            case 'n':
                return new Rect(208,80,224,96);
            case 'o':
                return new Rect(224,80,240,96);
            case 'p':
                return new Rect(240,80,256,96);
            case 'q':
                return new Rect(256,80,272,96);
            case 'r':
                return new Rect(272,80,288,96);
            case 's':
                return new Rect(288,80,304,96);
            case 't':
                return new Rect(304,80,320,96);
            case 'u':
                return new Rect(0,96,16,112);
            case 'v':
                return new Rect(16,96,32,112);
            case 'w':
                return new Rect(32,96,48,112);
            case 'x':
                return new Rect(48, 96, 64, 112);
            case 'y':
                return new Rect(64, 96, 80, 112);
            case 'z':
                return new Rect(80, 96, 96, 112);
            // Any other character falls back to the cell used for 'a'.
            default:
                return new Rect(0,80,16,96);
        }
    }
}
