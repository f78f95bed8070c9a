/*
 * Loads bitmaps for map tiles, first from a MemoryCache under an "x-y-zoom" key and otherwise
 * through a BitmapTask run in the background. Each tile holds its latest task, and a task delivers
 * its bitmap only if the tile is still alive and still bound to that task. A shared lock object
 * lets setPaused(true) hold tasks in a wait loop until setPaused(false) or setStopped wakes them
 * with notifyAll. Cache maintenance is posted as numbered CommandTask commands, and setCacheConfig
 * must run before loads can use a cache.
 */
package app.device;

import android.content.Context;
import android.graphics.Bitmap;

import com.amap.api.mapcore.util.dq;

import java.lang.ref.WeakReference;

public abstract class TileLoader {
	
	/**
	 * Monitor shared by setPaused and every BitmapTask; paused is written and waited on while
	 * holding it.
	 */
	public final Object lock;
	public boolean stopped;
	public boolean paused;
	public MemoryCache.CacheConfig cacheConfig;
	public MemoryCache cache;
	public LoadListener listener;
	
	public static boolean isStopped( TileLoader loader ) {
		return loader.stopped;
	}

	public static Object getLock( TileLoader loader ) {
		return loader.lock;
	}
	/**
	 * 取出最近绑定的任务。
	 */
	public static BitmapTask getTask( TileLayer.TileCoordinate tile ) {
		return extractTask( tile );
	}
	
	public static LoadListener getListener( TileLoader loader ) {
		return loader.listener;
	}

	public static MemoryCache getCache( TileLoader loader ) {
		return loader.cache;
	}
	
	public TileLoader( Context context ) {
		lock = new Object();
		stopped = false;
		paused = false;
		listener = null;
		
		context.getResources();
	}
	/**
	 * 设置停止标志，并恢复挂起的任务。
	 */
	public void setStopped( boolean stopped ) {
		// Clearing the pause wakes tasks held in the wait loop; if stopped is true they then skip
		// fetching, decoding and delivery.
		this.stopped = stopped;
		setPaused( false );
	}
	/**
	 * 设置加载图片完成的监听器。
	 */
	public void setListener( LoadListener listener ) {
		this.listener = listener;
	}
	
	public void cancelLoading() {
		if ( cache != null ) {
			// Runs as command 4, which evictFromCache posts after removing a key from the config.
			cache.setReleasing( false );
			cache.resume();
		}
	}
	/**
	 * 暂停缓存。
	 */
	public void pauseCache() {
		if ( cache != null ) {
			cache.pause();
		}
	}
	/**
	 * 刷新缓存。
	 */
	public void flushCache() {
		if ( cache != null ) {
			cache.flush();
		}
	}
	
	/**
	 * 恢复缓存。
	 */
	public void resumeCache() {
		if ( cache != null ) {
			cache.resume();
		}
	}
	
	/**
	 * 设置挂起标志；取消挂起时唤醒等待的任务。
	 */
	public void setPaused( boolean paused ) {
		synchronized ( lock ) {
			this.paused = paused;
			
			// 恢复挂起的全部任务。
			if ( !paused ) {
				try {
					// Wakes every task blocked in the do__9 wait loop; each one rechecks paused
					// and int__5() before going on.
					lock.notifyAll();
				} catch ( Throwable e ) {
					e.printStackTrace();
				}
			}
		}
	}
	/**
	 * 释放缓存。
	 */
	public void releaseCache( boolean writeDisk ) {
		if ( cache != null ) {
			// The field is nulled after setReleasing, so later loads skip the cache and a repeated
			// call does nothing until setCacheConfig creates a new one.
			cache.setReleasing( writeDisk );
			cache = null;
		}
	}
	/**
	 * 设置缓存配置。
	 */
	public void setCacheConfig( MemoryCache.CacheConfig config ) {
		cacheConfig = config;
		// Command 1 then calls resumeCache on the new cache in the background.
		cache = MemoryCache.create( config );
		new CommandTask().for__6( 1 ); // 在后台恢复缓存
	}
	

	/**
	 * 加载指定Tile的图片：先查缓存，未命中时启动后台任务。
	 */
	public void loadBitmap( boolean forceDecode, TileLayer.TileCoordinate tile ) {
		if ( tile == null ) return;
		try {
			Bitmap bitmap = null;
			if ( cache != null ) {
				// Same key format as BitmapTask uses, e.g. x=3, y=5, zoom=12 gives "3-5-12".
				String key = tile.x + "-" + tile.y + "-" + tile.zoom;
				bitmap = cache.getBitmap( key );			
			}
			
			if ( bitmap != null ) {
				tile.setBitmap( bitmap );
			} else {
				// The new task replaces the tile's previous one, so the older task's
				// getCurrentTile returns null and it drops its result.
				tile.task = new BitmapTask( tile );
				// forceDecode becomes the task's only parameter and decides whether a cache miss
				// falls back to decodeBitmap.
				tile.task.do__8( dq.else__3, forceDecode );
			}
		} catch ( Throwable e ) {
			e.printStackTrace();
		}
	}

	/**
	 * 在后台释放缓存。
	 */
	public void postRelease( boolean writeDisk ) {
		// Command 3 reads params[1] as the writeDisk flag for releaseCache.
		new CommandTask().for__6( 3, writeDisk );
	}
	/**
	 * 在后台暂停缓存。
	 */
	public void postPause() {
		new CommandTask().for__6( 0 );
	}
	/**
	 * 从缓存配置中移除指定的键。
	 */
	public void evictFromCache( String key ) {
		cacheConfig.remove( key );
		new CommandTask().for__6( 4 );
	}
	/**
	 * 从指定的数据创建图片。
	 */
	public abstract Bitmap decodeBitmap( Object data );
	
	/**
	 * 取消正在执行的任务。
	 */
	public static void cancelTask( TileLayer.TileCoordinate tile ) {
		// Only the task currently bound to the tile gets do__7(true); tasks it replaced are
		// already ignored through getCurrentTile.
		BitmapTask task = extractTask( tile );
		if ( task != null ) {
			task.do__7( true );
		}
	}
	/**
	 * 取出Tile绑定的任务。
	 */
	public static BitmapTask extractTask( TileLayer.TileCoordinate tile ) {
		if ( tile != null ) {
			return tile.task;
		}
		return null;
	}

	public class CommandTask extends dq {

		@Override
		public Object do__9( Object[] params ) {
			return runCommand( params );
		}

		public Void runCommand( Object... params ) {
			try {
				// params[0] picks the action; numbers outside 0 to 4 do nothing, and any
				// exception, such as a missing params[1] for command 3, is printed and swallowed.
				int command = (Integer)params[0];
				switch ( command ) {
				case 0: // 暂停缓存
					pauseCache();
					break;
				case 1: // 恢复缓存
					resumeCache();
					break;
				case 2: // 刷新缓存
					flushCache();
					break;
				case 3: // 释放缓存
					releaseCache( (Boolean)params[1] );
					break;
				case 4: // 取消加载
					cancelLoading();
					break;
				}
			} catch ( Throwable e ) {
				e.printStackTrace();
			}
			return null;
		}
	}
	
	public static interface LoadListener {
		
		/**
		 * 图片绑定完成通知。
		 */
		void onLoaded();
	}
	
	public class BitmapTask extends dq<Boolean, Void, Bitmap> {

		/**
		 * Held weakly so a pending task does not keep a discarded tile alive; do__9 returns null
		 * once it is collected.
		 */
		public final WeakReference<TileLayer.TileCoordinate> tileRef;
		
		public BitmapTask( TileLayer.TileCoordinate tile ) {
			tileRef = new WeakReference<TileLayer.TileCoordinate>( tile );
		}
		
		public final TileLayer.TileCoordinate getCurrentTile() {
			TileLayer.TileCoordinate tile = tileRef.get();
			return ( this == getTask( tile ) ) ? tile : null; // 检查Tile是否仍绑定此任务
		}

		@Override
		public Bitmap do__9( Boolean... params ) {
			try {
				boolean forceDecode = params[0];
				TileLayer.TileCoordinate tile = tileRef.get();
				if ( tile == null ) return null; // 已经被释放。
				String key = tile.x + "-" + tile.y + "-" + tile.zoom;
				
				Bitmap bitmap = null;
				synchronized ( getLock( TileLoader.this ) ) {
					// Loops because notifyAll also comes from if__6 of other tasks, so a woken
					// task must recheck paused and int__5().
					while ( paused && !int__5() ) {
						getLock( TileLoader.this ).wait();
					}
				}
				// The wait above may have been long, so the binding, int__5() and the stopped flag
				// are checked again before touching the cache.
				if ( (getCache( TileLoader.this ) != null) 
						&& !int__5() 
						&& getCurrentTile() != null
						&& !isStopped( TileLoader.this ) ) {
					bitmap = getCache( TileLoader.this ).fetchBitmap( key );
				}

				if ( forceDecode && (bitmap == null) && !int__5() && getCurrentTile() != null && !isStopped( TileLoader.this ) ) {
					// Locking on the class lets only one decodeBitmap run at a time across all
					// loader instances.
					synchronized ( TileLoader.class ) {
						bitmap = decodeBitmap( tile );
					}
				}
				
				// A decoded bitmap is written back so the next loadBitmap for this key finds it in
				// the cache.
				if ( (bitmap != null) && (getCache( TileLoader.this ) != null) ) {
					getCache( TileLoader.this ).put( key, bitmap );
				}

				return bitmap;
			} catch ( Throwable e ) {
				e.printStackTrace();
				return null;
			}
		}

		@Override
		public void if__6( Bitmap bitmap ) {
			super.if__6( bitmap );
		    
			// Wakes any waiting tasks; those still paused go straight back to waiting.
			synchronized ( getLock( TileLoader.this ) ) {
				try {
					getLock( TileLoader.this ).notifyAll();
				} catch ( Throwable e ) {
					e.printStackTrace();
				}
			}
		}

		@Override
		public void do__10( Bitmap bitmap ) {
			try {
				// A result is dropped if int__5() is true or the loader is stopped, and also below
				// if the tile was replaced or collected or the bitmap was recycled.
				if ( int__5() || isStopped( TileLoader.this ) ) bitmap = null;
				TileLayer.TileCoordinate tile = getCurrentTile();
				if ( (bitmap != null) 
						&& !bitmap.isRecycled() 
						&& (tile != null) ) {
					tile.setBitmap( bitmap );
					
					// 图片绑定完成通知。
					if ( getListener( TileLoader.this ) != null ) {
						getListener( TileLoader.this ).onLoaded();
					}
				}
			} catch ( Throwable e ) {
				e.printStackTrace();
			}
		}
		
	}
}
