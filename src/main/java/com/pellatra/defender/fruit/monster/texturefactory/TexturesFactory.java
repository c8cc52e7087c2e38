/*
 * Loads one texture-pack sprite sheet and hands out its regions by numeric id. loadSpritesheet
 * must run first: it parses the pack definition, keeps its region library and loads the texture.
 * Every getter then reads that library, and each tiled result is built over the same pack texture.
 * unloadSpriteSheet releases the texture but leaves the library in place.
 */
package com.pellatra.defender.fruit.monster.texturefactory;

import android.content.Context;
import android.util.Log;

import com.pellatra.defender.fruit.monster.MainGame;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.Engine;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.texturepack.TexturePack;
import org.andengine.util.texturepack.TexturePackLoader;
import org.andengine.util.texturepack.TexturePackTextureRegion;
import org.andengine.util.texturepack.TexturePackTextureRegionLibrary;
import org.andengine.util.texturepack.exception.TexturePackParseException;

public class TexturesFactory {

    /**
     * Both fields are null until loadSpritesheet succeeds; a parse failure is logged and leaves
     * them as they were.
     */
    private TexturePack mTexturePack;
    private TexturePackTextureRegionLibrary mTextureRegionLibrary;

    /**
     * Static and shared by every instance; once a small screen switches it to "gfx/small/",
     * nothing here sets it back.
     */
    public static String SPRITESHEET_DIR = "gfx/";
    public static String move_t = "gio";
    public static int k = 15;

    public void loadSpritesheet(Engine pEngine, Context pContext, String filename) {
        try {
        	if(MainGame.isSmallScreen)
        		SPRITESHEET_DIR = "gfx/small/";
        	
            // The directory is both the prefix of the definition asset and the base path its
            // images are loaded from.
            mTexturePack = new TexturePackLoader(pContext.getAssets(), pEngine.getTextureManager()).loadFromAsset(SPRITESHEET_DIR + filename, SPRITESHEET_DIR);
            mTextureRegionLibrary = mTexturePack.getTexturePackTextureRegionLibrary();
            // Loads the texture so that regions taken from it can be drawn.
            mTexturePack.getTexture().load();
        } catch (final TexturePackParseException ex) {
            Log.e("Factory",ex.getMessage(),ex);
        }
    }

    public void unloadSpriteSheet() {
        mTexturePack.unloadTexture();
    }

    public TextureRegion getRegion(int id){
    	return mTextureRegionLibrary.get(id);
    }

    public TiledTextureRegion getTiledTextureFromPack(int id, int rows, int columns) {
        TexturePackTextureRegion temp = mTextureRegionLibrary.get(id);
        // Cuts one packed region into a grid. create takes columns before rows, hence the swapped
        // order, and isRotated carries the packer's rotation. For example, a 256x64 region with 1
        // row and 4 columns yields four 64x64 tiles.
        return TiledTextureRegion.create(temp.getTexture(), (int) temp.getTextureX(),
                (int) temp.getTextureY(), (int) temp.getWidth(), (int) temp.getHeight(), columns,
                rows, temp.isRotated());
    }

    // Assumes the sprite ids in the definition file start from 0.
    public TiledTextureRegion getTiledTextureFromPack() {
        // Frame i is the region with id i, for every i below the number of mapped ids.
        TexturePackTextureRegion[] atlas = new TexturePackTextureRegion[mTextureRegionLibrary.getIDMapping().size()];
         
        for(int i=0;i<mTextureRegionLibrary.getIDMapping().size();i++){
            atlas[i] = mTextureRegionLibrary.get(i);
        }
        return new TiledTextureRegion( mTexturePack.getTexture(), atlas);
    }

    /**
     * Both ends are inclusive. first = 11 and last = 17 give 7 frames, and last = first - 1 gives
     * none.
     */
    public TiledTextureRegion getTiledTextureFromPack(int first, int last) {
        // A last below first - 1 gives a negative length and throws NegativeArraySizeException.
        TexturePackTextureRegion[] atlas = new TexturePackTextureRegion[last - first + 1];
        
        int index = 0;
        
        for(int i=first;i<=last;i++){
            atlas[index] = mTextureRegionLibrary.get(i);
            index++;
        }
        
        return new TiledTextureRegion( mTexturePack.getTexture(), atlas);
    }

    public TiledTextureRegion getTiledTextureFromPack(int first , int last , int[] extraIds){
        // Frames run from first to last, followed by extraIds in their given order: first 0, last
        // 3 and extraIds {7} give five frames, the fifth being id 7.
        TexturePackTextureRegion[] atlas = new TexturePackTextureRegion[last - first + 1 + extraIds.length];
        
        int index = 0;
        
        for(int i=first;i<=last;i++){
            atlas[index] = mTextureRegionLibrary.get(i);
            index++;
        }
        
        for(int i=0;i<extraIds.length;i++){
          
        	atlas[index] = mTextureRegionLibrary.get(extraIds[i]);

               index++;
            }
        
        return new TiledTextureRegion( mTexturePack.getTexture(), atlas);
    }

    /**
     * ids, rows and columns are parallel arrays. Each id is cut into its own grid and all tiles
     * are joined in order, so a 1x4 grid and a 2x2 grid give eight frames, with frames 0 to 3 from
     * the first id.
     */
    public TiledTextureRegion getTiledTextureFromPack(int[] ids, int[] rows,int[] columns) {
        List<TiledTextureRegion> trs = new ArrayList<TiledTextureRegion>();
        // Tiles are counted in a first pass so the flat array can be sized before copying.
        int number_tiled = 0;
        for (int i = 0; i < ids.length; i++) {
            TiledTextureRegion tr = getTiledTextureFromPack(ids[i], rows[i], columns[i]);
            trs.add(tr);
            number_tiled += tr.getTileCount();
        }
        ITextureRegion[] trs2 = new TextureRegion[number_tiled];
        // This local k shadows the static field k, which stays unchanged.
        int k = 0;
        for (TiledTextureRegion tr : trs) {
            for (int i = 0; i < tr.getTileCount(); i++) {
                trs2[k] = tr.getTextureRegion(i);
                k++;
            }
        }

        // All frames point into the pack's single texture.
        return new TiledTextureRegion(mTexturePack.getTexture(), trs2);
    }

}
