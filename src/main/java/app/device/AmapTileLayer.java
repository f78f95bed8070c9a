/*
 * Adapts an AMap TileProvider to the BaseTileLayer loading hook: loadTile casts its argument to
 * Tile2 and hands it to decodeTile, which fetches the tile's bytes from the provider and decodes
 * them into a Bitmap. The provider is set afterwards through setTileProvider, so it must be
 * assigned before any tile is loaded. Construction also runs a connectivity lookup.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.amap.api.maps.model.Tile;
import com.amap.api.maps.model.TileProvider;

public class AmapTileLayer extends BaseTileLayer {
	public TileProvider tileProvider = null;

	public AmapTileLayer(Context context, int mapWidth, int mapHeight) {
		super(context, mapWidth, mapHeight);

		setup(context);
	}

	public final void setup(Context context) {
		checkNetwork(context);
	}
	
	/**
	 * Returns null when the provider has no tile, answers NO_TILE, or decoding fails; the catch
	 * also absorbs the exception raised when no provider has been set yet.
	 */
	public final Bitmap decodeTile(Tile2 t) {
		Bitmap b = null;
		try {
			Tile tile = tileProvider.getTile(t.x, t.y, t.zoom);
			if (tile != null && tile != TileProvider.NO_TILE) {
				b = BitmapFactory.decodeByteArray(tile.data, 0, tile.data.length);
			}
		} catch (Throwable e) {

		}
		return b;
	}

	/**
	 * Returns early when the connectivity service or an active network is unavailable.
	 */
	public final void checkNetwork(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (connectivityManager == null) {
			return;
		}

		NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetworkInfo == null) {
			return;
		}
		activeNetworkInfo.isConnectedOrConnecting();
	}
	
	public void setTileProvider(TileProvider tileProvider) {
		this.tileProvider = tileProvider;
	}

	@Override
	public Bitmap loadTile(Object t) {
		return decodeTile((Tile2) t);
	}
}
