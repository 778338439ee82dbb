/*
 * Stores strings and bitmaps in an app subfolder of the Context cache directory or of external
 * storage, reads them back, scales images, and measures, copies or deletes files. The read and
 * write wrappers resolve a directory, creating it if needed, and append the file name. They then
 * call readFileLocked or writeStringWithLock when mode equals FILE_LOCK_MODE, and
 * readStringFromFile or writeStringToFile for any other mode. The locked writer takes an exclusive
 * FileLock and the locked reader a shared one, so the two exclude each other across processes
 * while either is held. No state is kept between calls except the files themselves, and most
 * failures are printed and turned into null, false or a silent no-op.
 */
package com.my.storage;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

/**
 * 文件工具集
 */
public class FileUtils {

	/**
	 * 保存png类型的缩略图
	 * @param fileName 文件的名称，必须带扩展名
	 * @return 成功则返回文件的全路径，否则返回null
	 */
	public static String saveCachePng(Context context, String fileName, Bitmap bitmap){
		// Stays null when fileName or bitmap is null, and is set back to null on any IOException,
		// so a non-null result means the stream was opened and flushed.
		String file = null;
		
		if (fileName != null && bitmap != null) {

			FileOutputStream fos = null;
			File cacheFile = null;
			// mkdir creates only this one level, relying on getCacheDir for the parent.
			File cacheDir = new File(context.getCacheDir(), "LoveBest");
			if(!cacheDir.exists())
			{
				cacheDir.mkdir();
			}
			file = cacheDir.getAbsolutePath() + File.separator + fileName;
			try {
				cacheFile = new File(file);
				if(!cacheFile.exists())
				{
					cacheFile.createNewFile();
				}
				fos = new FileOutputStream(cacheFile);
				// PNG is lossless, so compress ignores the quality value of 100.
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
				fos.flush();
			} catch (IOException e) {
				e.printStackTrace();
				file = null;
			} finally{
				try {
					if (fos !=null) {
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return file;
	}
	
	/**
	 * 将图片进行缩放处理
	 * @param bitmap 源图片
	 * @param dstWidth 目标图片的宽度
	 * @param dstHeight 目标图片的高度
	 */
	public static Bitmap scaleBitmap(Bitmap bitmap, int dstWidth, int dstHeight)
	{	
		// Returns null only when bitmap is null; otherwise it always returns a bitmap, possibly at
		// the original size.
		Bitmap dstBitmap = null;
		
		if (bitmap != null) {
			
			// The factor is a whole number applied equally to both axes. With both targets
			// positive the smaller per-axis factor wins, so neither side ends below its target: a
			// 1000x800 bitmap with a 300x300 target gives factors 3 and 2, picks 2, and yields
			// 500x400.
			int scale = 1;
			
			if (dstWidth <= 0 && dstHeight <= 0) {
				scale = 1;
			}
			else if(dstWidth > 0 && dstHeight <= 0)
			{
				scale = (int) ((float) bitmap.getWidth()/dstWidth);
			}
			else if(dstWidth <= 0 && dstHeight > 0)
			{
				scale = (int) ((float)bitmap.getHeight()/dstHeight);
			}
			else if(dstWidth > 0 && dstHeight > 0)
			{
				if (bitmap.getWidth() > 0 && bitmap.getHeight() > 0) {
					
					int scaleW = (int) ((float)bitmap.getWidth()/dstWidth);
					int scaleH = (int) ((float)bitmap.getHeight()/dstHeight);
					scale = scaleW < scaleH ? scaleW : scaleH;
				}
			}
			
			// A factor of 0 comes from a source smaller than the target (200 / 300 truncates to 0)
			// or a zero side. Clamping it to 1 keeps the original size and avoids dividing by zero
			// in 1f / scale.
			if (scale <= 0) {
				scale = 1;
			}
			
			Matrix matrix = new Matrix();
			matrix.postScale(1f / scale, 1f / scale);
			// The whole source rectangle is used, and filtering is on so the downscale is
			// smoothed.
			dstBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		}
		
		return dstBitmap;
	}
	
	/**
	 * 将文件路径对应的图片进行缩放处理
	 * @param file 文件路径
	 * @param dstWidth 目标图片的宽度
	 * @param dstHeight 目标图片的高度
	 */
	public static Bitmap decodeSampledBitmap(String file, int dstWidth, int dstHeight)
	{	
		Bitmap bitmap = null;
		
		if (file != null) {
			
			File file2 = new File(file);
			if (file2.exists()) {
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				// This first pass fills only outWidth and outHeight without allocating pixels,
				// which gives the source size for choosing the sample factor.
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(file, options);
				
				int inSampleSize = 1;
				
				if (dstWidth <= 0 && dstHeight <= 0) {
					inSampleSize = 1;
				}
				else if(dstWidth > 0 && dstHeight <= 0)
				{
					inSampleSize = (int) ((float) options.outWidth/dstWidth);
				}
				else if(dstWidth <= 0 && dstHeight > 0)
				{
					inSampleSize = (int) ((float)options.outHeight/dstHeight);
				}
				else if(dstWidth > 0 && dstHeight > 0)
				{
					if (options.outWidth > 0 && options.outHeight > 0) {
						
						int scaleW = (int) ((float)options.outWidth/dstWidth);
						int scaleH = (int) ((float)options.outHeight/dstHeight);
						// The factor rules match scaleBitmap, but BitmapFactory rounds
						// inSampleSize down to a power of two. A 4000x3000 file with a 1000x1000
						// target gives factors 4 and 3, picks 3, and decodes at 2000x1500.
						inSampleSize = scaleW < scaleH ? scaleW : scaleH;
					}
				}
				
				// When the bounds pass cannot decode the file, outWidth and outHeight are -1, the
				// factor becomes zero or negative, and it is clamped to 1. The second decode then
				// returns null for that file.
				options.inSampleSize = inSampleSize > 0 ? inSampleSize : 1;
				options.inJustDecodeBounds = false;
				options.inPreferredConfig = Bitmap.Config.ARGB_8888;
				
				bitmap = BitmapFactory.decodeFile(file, options);
			}
		}
		
		return bitmap;
	}
	
	/**
	 * 将数据写入本地setting文件夹
	 * @param fileName 文件的名称
	 * @param data 需要写入的数据
	 * @param mode 为FILE_LOCK_MODE时添加文件锁
	 */
	public static void writeSettingFile(String fileName, String data, int mode){
		
		// Does nothing when external storage is not mounted, because getSettingDirectory then
		// returns null. The boolean from either writer is discarded.
		if (fileName != null && data != null) {
			
			String file = null;
			
			String dir = getSettingDirectory();
			if (dir != null) {
				file = dir + File.separator + fileName;
				
				if (mode == FileUtils.FILE_LOCK_MODE) {
					writeStringWithLock(file, data);
				}
				else {
					writeStringToFile(file, data);
				}
			}
		}
	}
	
	/**
	 * 从Setting文件夹中读取数据
	 * @param fileName 文件名称
	 * @param mode 为FILE_LOCK_MODE时添加文件锁
	 */
	public static String readSettingFile(String fileName, int mode){
		
		// Null for a null name, unmounted storage, a missing file, a failed lock or a failed read.
		String string = null;
		
		if (fileName != null) {
			
			String file = null;
			
			String dir = getSettingDirectory();
			if (dir != null) {
				file = dir + File.separator + fileName;
				
				if (mode == FileUtils.FILE_LOCK_MODE) {
					string = readFileLocked(file);
				}
				else {
					string = readStringFromFile(file);
				}
			}
		}
		
		return string;
	}
	
	/**
	 * 将数据写入本地cache文件夹
	 * @param fileName 文件的名称
	 * @param data 需要写入的数据
	 * @param mode 为FILE_LOCK_MODE时添加文件锁
	 */
	public static void writeCacheFile(Context context, String fileName, String data, int mode){
		
		String file = null;
		
		if (fileName != null && data != null) {
			
			// The cache directory comes from the Context and is created here if absent, so this
			// works without external storage.
			File cacheDir = new File(context.getCacheDir(), "LoveBest");
			if(!cacheDir.exists())
			{
				cacheDir.mkdir();
			}
			file = cacheDir.getAbsolutePath() + File.separator + fileName;
			
			if (mode == FileUtils.FILE_LOCK_MODE) {
				writeStringWithLock(file, data);
			}
			else {
				writeStringToFile(file, data);
			}
		}
	}	
	
	/**
	 * 从cache文件夹中读取数据
	 * @param fileName 文件名称
	 * @param mode 为FILE_LOCK_MODE时添加文件锁
	 */
	public static String readCacheFile(Context context, String fileName, int mode){
		
		String string = null;
		
		if (fileName != null) {
			
			File cacheDir = new File(context.getCacheDir(), "LoveBest");
			// Reading never creates the directory; if it is absent the result is null and no file
			// is opened.
			if (cacheDir.exists()) {
				
				String file = cacheDir.getAbsolutePath() + File.separator + fileName;
				
				if (mode == FileUtils.FILE_LOCK_MODE) {
					string = readFileLocked(file);
				}
				else {
					string = readStringFromFile(file);
				}
			}
		}
		
		return string;
	}
	
	/**
	 * 从cache文件夹中删除文件
	 */
	public static void deleteCacheFile(Context context, String fileName){
		
		if (fileName != null) {
			
			File cacheDir = new File(context.getCacheDir(), "LoveBest");
			// As with reading, a missing directory means there is nothing to delete, so nothing is
			// created.
			if (cacheDir.exists()) {
				
				String file = cacheDir.getAbsolutePath() + File.separator + fileName;
				deleteFile(file);
			}
		}
	}
	
	/**
	 * 将数据写入本地Download文件夹
	 * @param fileName 文件的名称
	 * @param data 需要写入的数据
	 * @param mode 为FILE_LOCK_MODE时添加文件锁
	 */
	public static void writeDownloadFile(String fileName, String data, int mode){
		
		if (fileName != null && data != null) {
			
			String file = null;
			
			// Null when external storage is not mounted, in which case nothing is written.
			String dir = getDownloadDirectory();
			if (dir != null) {
				file = dir + File.separator + fileName;
				
				if (mode == FileUtils.FILE_LOCK_MODE) {
					writeStringWithLock(file, data);
				}
				else {
					writeStringToFile(file, data);
				}
			}
		}
	}
	
	/**
	 * 从download文件夹中读取数据
	 * @param fileName 文件名称
	 * @param mode 为FILE_LOCK_MODE时添加文件锁
	 */
	public static String readDownloadFile(String fileName, int mode){
		
		String string = null;
		
		if (fileName != null) {
			
			String file = null;
			
			// Lookups use the same directory and name as writeDownloadFile, so a name written
			// there can be read here.
			String dir = getDownloadDirectory();
			if (dir != null) {
				file = dir + File.separator + fileName;
				
				if (mode == FileUtils.FILE_LOCK_MODE) {
					string = readFileLocked(file);
				}
				else {
					string = readStringFromFile(file);
				}
			}
		}
		
		return string;
	}
	
	/**
	 * 根据url生成存放下载文件的路径
	 * @param url 网络路径
	 */
	public static String getDownloadPath(String url){
		
		String path = null;
		
		if (url != null) {
			
			// Null when external storage is not mounted. A null result from UrlHasher.hash also
			// yields a null path.
			String path2 = FileUtils.getDownloadDirectory();
			String fileHash = UrlHasher.hash(url);
			if (path2 != null && fileHash != null) {
				
				// The extension keeps its dot and is everything after the last dot in the last
				// path segment, so a url ending in "pic.png" gives the hash followed by ".png".
				String name = url.substring(url.lastIndexOf("/") + 1);
				// A url with no slash makes lastIndexOf return -1, so the whole url is the last
				// segment. A segment with no dot leaves the name as the bare hash.
				String ext = name.lastIndexOf(".") >= 0 ? name.substring(name.lastIndexOf(".")) : "";
				path = path2 + File.separator + fileHash + ext;
			}
		}
		
		return path;
	}
	
	/**
	 * 复制文件
	 */
	public static void copyFile(String src, String dst){
		
		FileOutputStream fos = null;
		FileInputStream fis = null;
		// Nothing is reported back: a missing src leaves dst untouched, and an IOException is only
		// printed.
		if (src != null && dst != null) {
			
			File srcFile = new File(src);
			if (srcFile.exists()) {
				
				File dstFile = new File(dst);
				
				// Copies in 1024-byte chunks, writing only the length bytes read each pass, since
				// the last chunk is usually shorter than the buffer.
				byte[] data = new byte[1024];
				int length = -1;
				try {
					
					if(!dstFile.exists())
					{
						dstFile.createNewFile();
					}
					
					fis = new FileInputStream(srcFile);
					// Opening without append truncates an existing dst, so its old content is
					// replaced, not extended.
					fos = new FileOutputStream(dstFile);
					while ((length = fis.read(data)) != -1) {
						fos.write(data, 0, length); 
					}
					fos.flush();
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					try {
						if (fis !=null) {
							fis.close();
						}
						if (fos != null) {
							fos.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
	
	/**
	 * 保存bitmap，统一使用jpeg格式
	 * @param dstDir 保存的目录
	 * @param fileHash 文件的hashcode
	 * @param bitmap 将要保存的位图
	 * @return 文件保存的全路径，如果保存失败则返回null
	 */
	public static String saveJpeg(String dstDir, String fileHash, Bitmap bitmap){
		
		String path = null;
		
		if (dstDir != null && fileHash != null && bitmap != null) {

			// The file name is the hash alone, with no extension. If dstDir does not exist,
			// createNewFile throws and the result is null.
			path = dstDir + File.separator + fileHash;
			
			FileOutputStream fos = null;
			File cacheFile = null;
			try {
				cacheFile = new File(path);
				if(!cacheFile.exists())
				{
					cacheFile.createNewFile();
				}
				fos = new FileOutputStream(cacheFile);
				// JPEG quality 90 trades a little detail for size. Any alpha channel is not kept,
				// because JPEG has none.
				bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
				fos.flush();
			} catch (IOException e) {
				e.printStackTrace();
				path = null;
			} finally{
				try {
					if (fos !=null) {
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}			
		}
		
		return path;
	}
	
	/**
	 * 获取cache文件夹的路径
	 */
	public static String getCacheDirectory(Context context){
		
		// Returns the same folder the cache read, write and delete helpers use, even if mkdir
		// failed.
		File cacheDir = new File(context.getCacheDir(), "LoveBest");
		if(!cacheDir.exists())
		{
			cacheDir.mkdir();
		}
		
		return cacheDir.getAbsolutePath();
	}
	
	/**
	 * app系统使用的根目录
	 */
	public static String getAppDirectory(){
		
		String dir = null;
		
		// Only the exact MEDIA_MOUNTED state counts. Read-only or removed storage gives null,
		// which the Setting and Download helpers turn into null or a no-op.
		String sdCardStirng = Environment.getExternalStorageState();
		if (sdCardStirng != null && sdCardStirng.equals(Environment.MEDIA_MOUNTED)) {
			
			File file = Environment.getExternalStorageDirectory();
			if (file != null) {
				
				dir = file.getAbsolutePath() + File.separator + "LoveBest";
				File newFile = new File(dir);
				if (!newFile.exists()) {
					// A single mkdir is enough because the external storage root is the parent.
					newFile.mkdir();
				}
			}
		}
		
		return dir;
	}
	
	/**
	 * 下载使用的目录
	 */
	public static String getDownloadDirectory(){
		
		String dir = null;
		
		String appDir = getAppDirectory();
		if (appDir != null) {
			
			dir = appDir + File.separator + "Download";
			File newFile = new File(dir);
			if (!newFile.exists()) {
				// A single mkdir works because getAppDirectory has just made the parent. The path
				// is returned even if creation failed.
				newFile.mkdir();
			}
		}
		
		return dir;
	}
	
	/**
	 * 设置项使用的目录
	 */
	public static String getSettingDirectory(){
		
		String dir = null;
		
		String appDir = getAppDirectory();
		if (appDir != null) {
			
			dir = appDir + File.separator + "Setting";
			File newFile = new File(dir);
			if (!newFile.exists()) {
				// Same pattern as the Download folder, as a sibling under the app directory.
				newFile.mkdir();
			}
		}
		
		return dir;
	}
	
	/**
	 * 读取文件的内容,使用<b>FileLock</b>确保其线程安全
	 * @param file 文件全路径
	 * @return 文件的内容，文件超过20MB或未能加锁时返回null
	 */
	public static String readFileLocked(String file){
		
		String content = null;
		
		if (file != null) {
			
			File file2 = new File(file);
			if (file2.exists()) {
				
				FileLock fileLock = null;
				FileChannel channel = null;
				RandomAccessFile raf = null;
				// The limit is 20,971,520 bytes. Keeping files at or below it also keeps the (int)
				// casts below within range and bounds the buffer.
				long maxLength = 20*1024*1024;
				if(file2.length() > maxLength)
				{
					return null;
				}
				try {
					
					raf = new RandomAccessFile(file2, "rw");

					channel = raf.getChannel();
					boolean locked = false;
					// 最多尝试23次获取共享锁，每次失败后等待222毫秒
					for (int i = 0; i < 23; i++) {
						
						try {
							
							// Passing true requests a shared lock over bytes 0 to the current
							// length, so several locked readers can hold it at once while the
							// exclusive lock from writeStringWithLock keeps them out. An
							// overlapping lock held by this JVM throws
							// OverlappingFileLockException instead of returning null, and the
							// catch treats that as a failed try. With 222 ms after each of 23
							// failures, the method gives up after about 5.1 seconds.
							fileLock = channel.tryLock(0, file2.length(), true);
							if (fileLock == null) {
								Thread.sleep(222);
								continue;
							}
							locked = true;
							break;
						} catch (Exception e) {
							
							e.printStackTrace();
							try {
								Thread.sleep(222);
							} catch (InterruptedException e1) {
								e1.printStackTrace();
							}
						}
					}
					
					// Without a lock, content stays null even though the file exists, as in the
					// size-limit case.
					if (locked) {
						byte[] tempData = new byte[(int)file2.length()];
						// The length is read again after locking, so it reflects the file as left
						// by any writer that held the exclusive lock. The bytes are decoded as
						// UTF-8, the charset both writers use.
						raf.readFully(tempData, 0, (int)file2.length());
						content = new String(tempData, "utf-8");
					}

				} catch (IOException e) {
					e.printStackTrace();
				}finally{
					
					try {
						if (fileLock != null) {
							fileLock.release();
						}
						if (channel != null) {
							channel.close();
						}
						if (raf != null) {
							raf.close();
						}
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		
		return content;
	}
	
	/**
	 * 从文件中读取字符串
	 * @param file 文件的全路径
	 * @return 读到的字符串
	 */
	public static String readStringFromFile(String file){
		
		String content = null;
		
		if (file != null) {
			
			FileInputStream fis = null;
			try {
				File file2 = new File(file);
				if (file2.exists()) {
					
					fis = new FileInputStream(file2);
					// A missing file gives null. The buffer is sized from available() and decoded
					// as UTF-8, without taking any lock.
					byte[] tempData = new byte[fis.available()];
					fis.read(tempData);
					content = new String(tempData, "utf-8");
				}
				
			} catch (IOException e) {
				e.printStackTrace();
			}
			finally{
				try {
					if (fis !=null) {
						fis.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return content;
	}
	
	/**
	 * 向文件中写入字符串,使用<b>FileLock</b>确保其线程安全
	 * @param file 文件的全路径
	 * @param content 要写入的字符串
	 * @return 未能加锁或写入失败时返回false
	 */
	public static boolean writeStringWithLock(String file, String content){
		
		boolean result = false;
		
		if (file != null && content != null) {
			
			File cacheFile = null;
			FileLock fileLock = null;
			FileChannel channel = null;
			FileOutputStream fos = null;
			try {
				cacheFile = new File(file);
				if(!cacheFile.exists())
				{
					cacheFile.createNewFile();
				}
				
				// Append mode keeps the file from being truncated on open, before the lock is
				// held. truncate(0) clears it only after locking, and appends then start at offset
				// 0, so the new content fully replaces the old.
				fos = new FileOutputStream(cacheFile, true);
				channel = fos.getChannel();
				boolean locked = false;
				// 最多尝试23次获取文件锁，每次失败后等待222毫秒
				for (int i = 0; i < 23; i++) {
					
					try {
						
						// With no arguments, tryLock asks for an exclusive lock over the whole
						// file. It returns null while another process holds an overlapping lock,
						// and it throws when this JVM holds one; both count as a failed try.
						fileLock = channel.tryLock();
						if (fileLock == null) {
							Thread.sleep(222);
							continue;
						}
						locked = true;
						break;
					} catch (Exception e) {
						
						e.printStackTrace();
						try {
							Thread.sleep(222);
						} catch (InterruptedException e1) {
							e1.printStackTrace();
						}
					}
				}
				// After 23 failed tries, about 5.1 seconds, the file is left as it was (possibly
				// just created and empty) and false is returned.
				if (locked) {
					channel.truncate(0);
					fos.write(content.getBytes("utf-8"));
					fos.flush();
					result = true;
				}
			} catch (IOException e) {
				e.printStackTrace();
			} finally{
				try {
					if (fileLock != null) {
						fileLock.release();
					}
					if (channel != null) {
						channel.close();
					}
					if (fos !=null) {
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * 写入字符串到文件
	 * @param file 文件的全路径
	 * @param contents 要写入的字符串
	 */
	public static boolean writeStringToFile(String file, String contents){
		
		boolean result = false;
		
		if (file != null && contents != null) {
			
			FileOutputStream fos = null;
			try {
				
				File vitaProtoFile = new File(file);
				if(!vitaProtoFile.exists())
				{
					vitaProtoFile.createNewFile();
				}
				
				// Opening without append truncates the file at once, and the UTF-8 bytes replace
				// it. The result is false on null input or any IOException.
				fos = new FileOutputStream(vitaProtoFile);
				fos.write(contents.getBytes("utf-8"));
				fos.flush();
				result = true;
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				try {
					if (fos != null) {
						fos.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		return result;
	}
	
	/**
	 * 获取图片的大小
	 * @param file 图片的文件路径
	 * @return 返回一个包含两个int值的数组，第一个是图片的宽度，第二个是图片的高度
	 */
	public static int[] getImageSize(String file){
		
		// {0, 0} for a null or missing path. For an existing file BitmapFactory reports -1 for
		// both sides when it cannot decode it.
		int[] size = new int[2];
		
		if (file != null) {
			
			File file2 = new File(file);
			if (file2.exists()) {
				
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inJustDecodeBounds = true;
				BitmapFactory.decodeFile(file, options);
				size[0] = options.outWidth;
				size[1] = options.outHeight;
			}
		}
		
		return size;
	}
	
	/**
	 * 将字节数转换为KB、MB、GB或者TB
	 * @param sizeN （单位：B）
	 */
	public static String formatFileSize(double sizeN){
		
		String sizeS;
		
		// Each step divides by 1024 until the value drops below 1, then multiplies back by 1024 to
		// show it in that unit, rounded half-up to two decimals. 1536 gives "1.50KB", and
		// 5,242,880 gives "5.00MB".
		double size = sizeN/1024f;
		if (size < 1) {
			// Below 1024 the raw double is appended as is, so 500 gives "500.0Byte(s)".
			return sizeN + "Byte(s)";
		}
		
		size = size/1024f;
		if (size < 1) {
			sizeS = new BigDecimal(Double.toString(size*1024f)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
			return sizeS;
		}
		
		size = size/1024f;
		if (size < 1) {
			sizeS = new BigDecimal(Double.toString(size*1024f)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
			return sizeS;
		}
		
		size = size/1024f;
		if (size < 1) {
			sizeS = new BigDecimal(Double.toString(size*1024f)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
			return sizeS;
		}
		
		size = size/1024f;
		// Values of 1024 TB or more stay in TB, so 2048 TB shows as "2048.00TB". This branch
		// builds the BigDecimal from the double itself rather than from its decimal string.
		sizeS = new BigDecimal(size*1024f).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
		return sizeS;
	}
	
	/**
	 * 删除文件或目录
	 */
	public static void deleteRecursively(String path)
	{
		try {
			
			if (path != null) {
				
				File file = new File(path);
				// A path that does not exist is neither a file nor a directory, so nothing
				// happens.
				if (file.isFile()) {
					
					file.delete();
				}
				else if (file.isDirectory()) {
					
					// Children are deleted before their directory because File.delete fails on a
					// non-empty directory. A null listing from an I/O error, or an empty listing,
					// just tries deleting the directory itself. Failed deletes are ignored, so a
					// directory that keeps a child survives.
					File[] files = file.listFiles();
					if (files == null || files.length == 0) {
						
						file.delete();
					}
					else {
						
						for(int i=0;i < files.length;i++)
						{
							if(files[i] != null)
							{
								deleteRecursively(files[i].getAbsolutePath());
							}
						}
						
						file.delete();
					}
				}
			}
		}
		catch (Exception e) {
			
			e.printStackTrace();
		}
	}
	
	/**
	 * 删除文件
	 */
	public static void deleteFile(String file)
	{
		if (file != null) {
			
			File file2 = new File(file);
			// Removes a file or an empty directory; the result of delete is ignored.
			if (file2.exists()) {
				
				file2.delete();
			}
		}
	}
	
	/**
	 * 计算目录中所有文件的长度（单位：字节）
	 */
	public static long getFolderSize(String dirPath)
	{
		long folderSize = 0;
		
		try {
			
			if (dirPath != null) {
				
				File file = new File(dirPath);
				if (file.exists()) {
					
					// A path to a plain file lists as null and counts 0, as does a missing path.
					// Directories are summed recursively, and an exception returns the total
					// gathered so far.
					File[] files = file.listFiles();
					if (files == null) {
						return folderSize;
					}
					
					for(int i=0;i < files.length;i++)
					{
						if(files[i] != null)
						{
							if(files[i].isDirectory())
							{
								folderSize += getFolderSize(files[i].getAbsolutePath());
							}else
							{
								folderSize += files[i].length();
							}
							
						}
					}
				}
			}
		}
		catch (Exception e) {
			
			e.printStackTrace();
		}
		
		return folderSize;
	}
	
	/** FILE_LOCK_MODE模式，利用文件锁的形式确保线程安全 */
	public static final int FILE_LOCK_MODE = 1;
}
