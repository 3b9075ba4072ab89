/*
 * Stores and reads device records in an ORMLite table, encrypting the serial number (SN) with
 * AES-256 before every write or SN lookup and decrypting it in place after reads. Queries filter
 * on the integer devType column with different type sets; a few also reorder results so types 5
 * and 6 come last. updateAll reconciles the table with a fresh list: it copies some fields from
 * stored rows matched by SN, writes everything in one batch, then deletes stored rows absent from
 * the list together with their channels, alarm parts and pushes. Because getInstance builds a new
 * object on each call, the synchronized methods only exclude callers that share one DeviceDao.
 * Failures are printed and swallowed, and callers get empty lists, null, -1 or 0 instead.
 */
package com.mm.android.mobilecommon.cloud.db.dao;

import android.content.Context;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.StatementBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.mm.android.mobilecommon.cloud.db.DatabaseHelper;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.entity.device.VTHDefenceStatusInfo;
import com.mm.android.mobilecommon.login.GlobalCommonProviderData;
import com.mm.android.mobilecommon.mm.db.PushManager;
import com.mm.android.mobilecommon.utils.Aes256Utiles;
import com.mm.android.mobilecommon.utils.LogHelper;
import com.mm.android.mobilecommon.utils.LogUtil;
import com.mm.android.mobilecommon.utils.MD5Helper;
import com.mm.easy4IpApi.Easy4IpComponentApi;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class DeviceDao {
    public static final String TAG = DeviceDao.class.getSimpleName();
	private DatabaseHelper helper;
	private Dao<DeviceEntity, Integer> deviceDao;
	private Context context;
	private String dbName;
	/**
	 * Version name of the running app, written into each record when it is encrypted; stays null
	 * if the DAO or package lookup in the constructor throws.
	 */
	private String mAPPVersion;

	/**
	 * Gets the helper for dbName, then the DAO, then the app version; an exception in either of
	 * the last two is printed and leaves the later fields unset.
	 */
	public DeviceDao(Context context, String dbName) {
		this.context = context;
		this.dbName = dbName;
		helper = DatabaseHelper.getHelper(context, dbName);
		try {
			deviceDao = (Dao<DeviceEntity, Integer>) helper.getDao(DeviceEntity.class);
			android.content.pm.PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			mAPPVersion = pi.versionName;
        } catch (Exception e) {
			e.printStackTrace();
		}
	}
    
	
    /**
     * Mutates the passed entity: after the call it holds the SN ciphertext rather than the plain
     * SN. User name and port are never encrypted here, only decrypted below for records stamped
     * with an old version.
     */
    private void encryptColumnSNUserName(DeviceEntity entity){
        try{
            entity.setSN(Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER",entity.getSN()));
            // the stored app version decides later how the record is decrypted
            entity.setAppVersion(mAPPVersion);
         }catch(Exception e){
            e.printStackTrace();
        }
   }

	/**
	 * The version check compares strings case-insensitively, not numerically: "1.10" sorts before
	 * "1.97" and takes the user-name branch, "2.0" does not, and an empty version always does. If
	 * one decrypt throws, fields already decrypted stay decrypted and the rest keep their stored
	 * values.
	 */
	private void decryptColumnSNUserName(DeviceEntity entity){
        try {
            entity.setSN(Aes256Utiles.decrypt("AES_KEY_PLACEHOLDER", entity.getSN()));
            // records saved by version 1.97 or earlier also hold an encrypted user name and port
            if(TextUtils.isEmpty(entity.getAppVersion()) || entity.getAppVersion().compareToIgnoreCase("1.97") <= 0) {
                entity.setUserName(Aes256Utiles.decrypt("AES_KEY_PLACEHOLDER", entity.getUserName()));
                entity.setPort(Aes256Utiles.decrypt("AES_KEY_PLACEHOLDER", entity.getPort()));
            }
        }catch(Exception e){
            e.printStackTrace();
        }
   }

	/**
	 * Each element is changed in place, so the list passed in is the one callers return; a failure
	 * on one entity does not stop the others.
	 */
	private void decryptColumnSNUserName(List<DeviceEntity> deviceList){
		for (DeviceEntity deviceEntity : deviceList) {
            try {
                decryptColumnSNUserName(deviceEntity);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
	}

	/**
	 * Returns a fresh object each time, so every call repeats the DAO and package-info lookups.
	 */
	public static DeviceDao getInstance(Context context, String dbName) {
		return new DeviceDao(context, dbName);
	}

	// sorts by device type, devices of type 5 and 6 are put last
	private List<DeviceEntity> sortDeviceByType(List<DeviceEntity> deviceList){
		// Stable partition that keeps the order inside each group: types [6,3,5,2] become
		// [3,2,6,5]. Null or empty input yields a new empty list.
		List<DeviceEntity> mDeviceList = new ArrayList<>();
		if(null != deviceList && deviceList.size() > 0){
			List<DeviceEntity> allList = new ArrayList<>();
			List<DeviceEntity> vthList = new ArrayList<>();
			for (int i =0; i < deviceList.size(); i++){
				if(deviceList.get(i).getDeviceType() == 5 || deviceList.get(i).getDeviceType() == 6){
					vthList.add(deviceList.get(i));
				}else{
					allList.add(deviceList.get(i));
				}
			}
			mDeviceList.addAll(allList);
			mDeviceList.addAll(vthList);
		}
		return mDeviceList;
	}

	/**
	 * The caller's entity is encrypted before create, so after the call it no longer holds the
	 * plain SN.
	 */
	public synchronized void add(DeviceEntity mDeviceEntity) {
		try {
			LogUtil.i(TAG,"add deviceEntity: "+mDeviceEntity);
			encryptColumnSNUserName(mDeviceEntity);
			deviceDao.create(mDeviceEntity);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes entities exactly as given, with no encryption, so callers must encrypt the SN first,
	 * as updateAll does. createOrUpdate matches rows by the entity id, so an entity carrying a
	 * stored id updates that row.
	 */
	public synchronized void addOrUpdateBatchTask(final List<DeviceEntity> deviceEntities){
		try {
			deviceDao.callBatchTasks(new Callable<Void>() {
				@Override
				public Void call() throws Exception {
					for (DeviceEntity deviceEntity : deviceEntities) {
						LogUtil.i(TAG,"addOrUpdateBatchTask deviceEntity: "+deviceEntity);
						deviceDao.createOrUpdate(deviceEntity);
					}
					return null;
				}
			});
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Removes only the device row; unlike the deletion path in updateAll, channels and pushes for
	 * it are left in place.
	 */
	public synchronized void deleteById(int id) {
		try {
			deviceDao.deleteById(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

    /**
     * Deletes every row whose devPlatform is 1, whatever its devType.
     */
    public synchronized void deleteEasy4ip() {
        DeleteBuilder<DeviceEntity, Integer> delbuilder=deviceDao.deleteBuilder();
        try {
        	delbuilder.where().eq("devPlatform",1);
            delbuilder.delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * If the query fails, queryList is still the empty list, so the caller gets an empty result.
     */
    public synchronized List<DeviceEntity> getALLDeviceList() {
		List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
		try {
			queryList = deviceDao.queryBuilder().where()
                    .in("devType", 2, 3,
                            5, 6, 7,
                            8, 9, 10,
                            11, 12, 13,
                            14, 15, 16,
                            17, 19, 18,
                            19, 21, 20).query();

		} catch (Exception e) {
			e.printStackTrace();
		}
		// The timing log covers decryption only, not the query or the sort.
		long tick1 = System.currentTimeMillis();
		decryptColumnSNUserName(queryList);
		long tick2 = System.currentTimeMillis();
		LogUtil.d("V1.98","getDevicesByType(cloud) deviceDao.getALLDeviceList() decryptColumnSNUserName = "+ (tick2 - tick1));
		return sortDeviceByType(queryList);
	}

    /**
     * Same flow as getALLDeviceList, with a narrower type set that leaves out 6, 11, 17, 18 and
     * 20.
     */
    public synchronized List<DeviceEntity> getALLDeviceListHasChannel() {
        List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
        try {
            queryList = deviceDao.queryBuilder().where()
					.in("devType", 2, 3,
							5, 7, 8,
							9, 10, 12,
							13, 14, 15,
							16, 19,
							21).query();
        } catch (Exception e) {
            e.printStackTrace();
        }

        decryptColumnSNUserName(queryList);
        return sortDeviceByType(queryList);
    }

	/**
	 * SNs stay encrypted; updateAll uses this list to find stale rows and decrypts each SN itself.
	 */
	public synchronized List<DeviceEntity> getALLDeviceListWithoutDecrypt() {
		List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
		try {
			queryList = deviceDao.queryBuilder().where()
                    .in("devType", 2, 3,
                            5, 6, 7,
                            8, 9, 10,
                            11, 12, 13,
                            14, 15, 16,
                            17, 19, 18,
							21, 20).query();

		} catch (Exception e) {
			e.printStackTrace();
		}
		return queryList;
	}

	/**
	 * Uses the same type set as getALLDeviceListHasChannel, but is not sorted, so rows keep the
	 * database's order.
	 */
	public synchronized List<DeviceEntity> getALLPreviewDeviceList() {
		List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
		try {
			queryList = deviceDao.queryBuilder().where()
                    .in("devType", 2, 3,
                            5, 7, 8,
                            9, 10, 12,
                            13, 14, 15,
                            16, 19,
                            21).query();

		} catch (Exception e) {
			e.printStackTrace();
		}
		decryptColumnSNUserName(queryList);
		return queryList;
	}

	/**
	 * Decrypted rows of type 11 only; getArcDeviceList below runs the same query.
	 */
	public synchronized List<DeviceEntity> getARCDeviceList(){
		List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
		try {
			queryList = deviceDao.queryBuilder().where().in("devType", 11).query();
		} catch (Exception e) {
			e.printStackTrace();
		}
		decryptColumnSNUserName(queryList);
		return queryList;
	}

	/**
	 * Counts every row regardless of type or platform; returns 0 if counting fails.
	 */
	public synchronized long getAllDeviceCount(){
		long count = 0;
		try {
			count = deviceDao.queryBuilder().countOf();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return count;
	}

	/**
	 * deviceName is placed inside a LIKE pattern, so % and _ in it act as wildcards, and a null
	 * name becomes the pattern "%null%". devicename is stored unencrypted, so it is matched
	 * directly.
	 */
	public synchronized List<DeviceEntity> getAllDeviceListLikeName(String deviceName) {
		List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
		try {
			queryList = deviceDao.queryBuilder().where()
					.in("devType", 2, 3,
							5, 7, 6,
							8, 9, 10,
							11, 12, 13,
							14, 15, 16,
							17, 18, 19,
							21, 20)
					.and()
					.like("devicename", "%" + deviceName + "%")
					.query();

		} catch (SQLException e) {
			e.printStackTrace();
		}
		decryptColumnSNUserName(queryList);
		return queryList;
	}

    /**
     * The caller chooses the types passed to IN; results are decrypted but not sorted.
     */
    public synchronized List<DeviceEntity> getAllDeviceListWithNeed(Object... deviceTypes){
        List<DeviceEntity> deviceList = new ArrayList<>();
        try {
            deviceList = deviceDao.queryBuilder().where().in("devType", deviceTypes).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        decryptColumnSNUserName(deviceList);
        return deviceList;
    }

	/**
	 * Adds the condition devcieIsShared = 0 to the caller's type filter.
	 */
	public synchronized List<DeviceEntity> getAllDeviceListWithNeedWithOutShared(Object... deviceTypes){
		List<DeviceEntity> deviceList = new ArrayList<>();
		try {
			deviceList = deviceDao.queryBuilder().where()
					.eq("devcieIsShared", 0).and()
					.in("devType", deviceTypes).query();
		} catch (Exception e) {
			e.printStackTrace();
		}
		decryptColumnSNUserName(deviceList);
		return deviceList;
	}

	public synchronized List<DeviceEntity> getArcDeviceList() {
		List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
		try {
			queryList = deviceDao.queryBuilder().where().in("devType", 11).query();
		} catch (Exception e) {
			e.printStackTrace();
		}
		decryptColumnSNUserName(queryList);
		return queryList;
	}

	/**
	 * Returns null when no row has this id or the query fails; otherwise decrypts the SN and, for
	 * old-version rows, the user name and port.
	 */
	public synchronized DeviceEntity getDeviceById(int id) {
		DeviceEntity queryEntity = null;
		try {
			queryEntity = deviceDao.queryForId(id);
		} catch (SQLException e) {
			e.printStackTrace();
		}
		if(queryEntity != null) {
			decryptColumnSNUserName(queryEntity);
		}
		return queryEntity;
	}

    /**
     * Decrypts only the SN, never the user name or port, whatever the stored version. If
     * decryption throws after queryForId succeeds, the entity is still returned with its SN as
     * stored.
     */
    public synchronized DeviceEntity getDeviceByIdNoNeedDecrypt(int id) {
        DeviceEntity queryEntity = null;
        try {
            queryEntity = deviceDao.queryForId(id);
            if(queryEntity != null){
                queryEntity.setSN(Aes256Utiles.decrypt("AES_KEY_PLACEHOLDER",queryEntity.getSN()));
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        catch (Exception e){
            e.printStackTrace();
        }
        return queryEntity;
    }

    /**
     * The plain SN is encrypted and compared with the stored column, so a match needs the same
     * input to produce the same ciphertext each time. When several rows match, all of them are
     * decrypted but only the first is returned.
     */
    public synchronized DeviceEntity getDeviceBySN(String deviceSN){
        List<DeviceEntity> queryList = null;
        try {
            String encryptedCode = Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER",deviceSN);
			queryList = deviceDao.queryForEq("sn", encryptedCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(queryList != null && queryList.size() > 0) {
            decryptColumnSNUserName(queryList);
            return queryList.get(0);
        } else {
            return null;
        }
    }

    /**
     * Type set leaves out 5, 6, 11, 12, 15, 17, 19 and 20; the result is not sorted.
     */
    public synchronized List<DeviceEntity> getDeviceList() {
        List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
        try {
            queryList = deviceDao.queryBuilder().where()
					.in("devType", 2,
							3, 7,
							8, 9,
							10, 13,
							14, 16,
							18, 21).query();

        } catch (Exception e) {
            e.printStackTrace();
        }
        decryptColumnSNUserName(queryList);
        return queryList;
    }

    /**
     * Unlike getDeviceList, this type set includes 15 and 17; the name is matched with LIKE as in
     * getAllDeviceListLikeName.
     */
    public synchronized List<DeviceEntity> getDeviceListLikeName(String deviceName) {
        List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
        try {
            queryList = deviceDao.queryBuilder().where()
					.in("devType", 2, 3,
							7, 8, 9,
							10, 13, 14,
							15, 16, 17,
							18, 21)
					.and()
					.like("devicename", "%" + deviceName + "%")
					.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        decryptColumnSNUserName(queryList);
        return queryList;
    }

	/**
	 * Returns the row id of the first row whose encrypted SN matches, or -1 when none matches or
	 * any step throws.
	 */
	public synchronized int getDidByDeviceSn(String deviceSN){
		int did = -1;
		List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
		try {
			StatementBuilder<DeviceEntity, Integer> tempBuilder = deviceDao
					.queryBuilder();
			Where<DeviceEntity, Integer> tempWhere = tempBuilder.where();
			String encryptedCode = Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER", deviceSN);
			tempWhere.eq("sn", encryptedCode);
			queryList = tempWhere.query();
			if(queryList.size() > 0){
				did = queryList.get(0).getId();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return did;
	}

    /**
     * Only device types 17 and 20.
     */
    public synchronized List<DeviceEntity> getDoorAccessDeviceList() {
        List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
        try {
            queryList = deviceDao.queryBuilder().where().in("devType", 17,
            		20).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        decryptColumnSNUserName(queryList);

        return queryList;
    }

    /**
     * Types 5, 6, 12, 15 and 19; the like-name variant below drops type 6.
     */
    public synchronized List<DeviceEntity> getDoorDeviceList() {
        List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
        try {
            queryList = deviceDao.queryBuilder().where()
					.in("devType", 5, 6,
							12,15,19).query();
        } catch (Exception e) {
            e.printStackTrace();
        }
        decryptColumnSNUserName(queryList);
        return queryList;
    }

    /**
     * Same LIKE wildcard behaviour as the other name searches.
     */
    public synchronized List<DeviceEntity> getDoorDeviceListLikeName(String deviceName) {
        List<DeviceEntity> queryList = new ArrayList<DeviceEntity>();
        try {
            queryList = deviceDao.queryBuilder().where()
					.in("devType", 5, 12,
							15,19)
					.and()
					.like("devicename", "%" + deviceName + "%")
					.query();

        } catch (SQLException e) {
            e.printStackTrace();
        }
        decryptColumnSNUserName(queryList);
        return queryList;
    }

    /**
     * Returns the SN values as stored, still encrypted, because no decryption is applied.
     */
    public synchronized List<String> getEasy4ip() {
        List<String> snList = new ArrayList<>();
        QueryBuilder<DeviceEntity, Integer> queryBuilder = deviceDao.queryBuilder();
        try {
			queryBuilder.where().eq("devPlatform", 1);
            List<DeviceEntity> deviceList = queryBuilder.query();

            for(DeviceEntity entity : deviceList){
                snList.add(entity.getSN());
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }

        return snList;
    }

    /**
     * Raw SQL names the CloudDevices table directly.
     */
    public synchronized int getMaxId() {
    	int maxId = 0;
    	String sql = "select MAX(id) from CloudDevices";
    	GenericRawResults<String[]> queryResults = null;
		try {
			queryResults = deviceDao.queryRaw(sql);

			// only the first row is read
			for (String[] resultArray : queryResults) {
				// MAX over an empty table gives a single NULL cell, which this check turns into a
				// result of 0.
				if (resultArray != null && resultArray[0] != null && !"".equals(resultArray[0])) {
					maxId = Integer.parseInt(resultArray[0]);
				}
				break;
			}
		} catch (SQLException e) {
			e.printStackTrace();
		} finally {
			// Closes the raw results even when the query or the parse throws.
			if (queryResults != null) {
				try {
					queryResults.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

    	return maxId;
    }

    /**
     * Locks the helper object, not this instance; the synchronized methods it calls also take the
     * instance lock while they run.
     */
    public void updateAll(final List<DeviceEntity> deviceEntities) {
		synchronized (helper) {
			List<DeviceEntity> modifyDeviceList = new ArrayList<DeviceEntity>();
			long tick1 = System.currentTimeMillis();
			for (DeviceEntity deviceEntity : deviceEntities) {
				// Looks up the stored row with the plain SN from the new list; getDeviceBySN
				// encrypts it for the match.
				DeviceEntity deviceEntityOld = getDeviceBySN(deviceEntity.getSN());
				long tick2 = System.currentTimeMillis();
				LogUtil.d("V1.98","getDeviceBySN = " + (tick2 - tick1));
				if (deviceEntityOld != null) {
					// Giving the entity the stored id makes the batch createOrUpdate update that
					// row instead of inserting one. The locally kept fields are copied so that
					// incoming data does not reset them.
					deviceEntity.setId(deviceEntityOld.getId());
					deviceEntity.setCloudFreePwd(deviceEntityOld.getCloudFreePwd());
					deviceEntity.setPreviewType(deviceEntityOld.getPreviewType());
					deviceEntity.setPlaybackType(deviceEntityOld.getPlaybackType());
					deviceEntity.setVideoPlayStreamSize(deviceEntityOld.getVideoPlayStreamSize());
					deviceEntity.setAllDefence(deviceEntityOld.getAllDefence());
					deviceEntity.setVthAllDefence(deviceEntityOld.getVthAllDefence());
					deviceEntity.setRoomId(deviceEntityOld.getRoomId());
					deviceEntity.setDefenceStatus(deviceEntityOld.getDefenceStatus());
				}
				// Encrypts the incoming object in place, so the entities in deviceEntities now
				// hold ciphertext SNs, the same form as the undecrypted rows checked by contains
				// below.
				encryptColumnSNUserName(deviceEntity);
				tick1 = System.currentTimeMillis();
				LogUtil.d("V1.98","encryptColumnSNUserName = " + (tick1 - tick2));
				modifyDeviceList.add(deviceEntity);
			}

			// The batch write runs after every entity is encrypted; a failure in it is printed
			// inside addOrUpdateBatchTask, and the deletion pass still runs.
			addOrUpdateBatchTask(modifyDeviceList);
			long tick2 = System.currentTimeMillis();
			LogUtil.d("V1.98","addOrUpdateBatchTask = " + (tick2 - tick1));

			// remove stored devices that are no longer in the given list
			List<DeviceEntity> deletedDeviceList = getALLDeviceListWithoutDecrypt();
			for (DeviceEntity deviceEntity : deletedDeviceList) {
				// A stored row with no equal entity in the given list is deleted. Its SN is then
				// decrypted so that channels, and for type 11 the alarm gateway parts, can be
				// removed by plain SN.
				if (!deviceEntities.contains(deviceEntity)) {
					this.deleteById(deviceEntity.getId());
					try{
						String deviceSn = Aes256Utiles.decrypt("AES_KEY_PLACEHOLDER",deviceEntity.getSN());
						LogHelper.d("blue","delete not exist device sn = " + deviceSn,null);
						ChannelDao.getInstance(context, dbName).deleteBySn(deviceSn);
						if(deviceEntity.getDeviceType() == 11){
							AlarmPartDao.getInstance(context,dbName).delAllArcDeviceGateWayPartsByDeviceSn(deviceSn);
						}
					}catch (Exception e){
						e.printStackTrace();
					}
					// Runs outside the try, so pushes for the row id are removed even when
					// decryption or channel deletion fails.
					PushManager.instance().delPushByDeviceId(deviceEntity.getId());
				}
			}
			long tick3 = System.currentTimeMillis();
			LogUtil.d("V1.98","删除已经不存在的设备 = "+(tick3 - tick2));
		}

    }

    /**
     * Each row of types 2, 3, 5, 6 and 7 is passed to updateDevice exactly as read. Its SN column
     * value is run through encryption, and the current app version is stamped on it.
     */
    public synchronized void updateAllOldDeviceEnCrypt() {
        List<DeviceEntity> list = new ArrayList<>();
        try {
            list = deviceDao.queryBuilder().where()
					.in("devType", 2, 3,
							5,6, 7).query();

        } catch (Exception e) {
            e.printStackTrace();
        }

        for (DeviceEntity deviceEntity : list) {
            updateDevice(deviceEntity);
        }
    }

    
    /**
     * Encrypts, updates by id, then decrypts so the caller's object returns to plain form. The
     * decrypt sees the freshly stamped version, so user name and port are decrypted only if that
     * version compares at or below "1.97". If update throws, the decrypt is skipped and the object
     * stays encrypted.
     */
    public synchronized void updateDevice(DeviceEntity mDeviceEntity) {
        try {
			LogUtil.i(TAG,"updateDevice deviceEntity: "+mDeviceEntity);
			encryptColumnSNUserName(mDeviceEntity);
            deviceDao.update(mDeviceEntity);
            decryptColumnSNUserName(mDeviceEntity);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches by encrypted SN and stores the name as given; does nothing when no row matches.
     */
    public synchronized void updateDeviceName(String deviceSN, String deviceName) {
        try {
            UpdateBuilder<DeviceEntity, Integer> builder = deviceDao.updateBuilder();
            String encryptedCode = Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER",deviceSN);
            builder.where().eq("sn", encryptedCode);
			builder.updateColumnValue("devicename", deviceName);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The password is stored as given, with no encryption applied here.
     */
    public synchronized void updateDevicePwd(String deviceSN, String devicePwd) {
        try {
            UpdateBuilder<DeviceEntity, Integer>  builder = deviceDao.updateBuilder();
            String encryptedCode = Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER",deviceSN);
            builder.where().eq("sn", encryptedCode);
            builder.updateColumnValue("password", devicePwd);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Returns the number of rows updated: 0 when no SN matches or when any step throws.
     */
    public synchronized int updateDeviceAllDefence(String deviceSN, int allDefence) {
        try {
            UpdateBuilder<DeviceEntity, Integer>  builder = deviceDao.updateBuilder();
            String encryptedCode = Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER",deviceSN);
            builder.where().eq("sn", encryptedCode);
            builder.updateColumnValue("allDefence", allDefence);
            return builder.update();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }
    
    /**
     * Same SN-match pattern as updateDeviceName, setting alarmSubscription.
     */
    public synchronized void updateDeviceSubscribe(String deviceSN, String alarmSubscription) {
        try {
            UpdateBuilder<DeviceEntity, Integer> builder = deviceDao.updateBuilder();
            String encryptedCode = Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER",deviceSN);
            builder.where().eq("sn", encryptedCode);
            builder.updateColumnValue("alarmSubscription", alarmSubscription);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same SN-match pattern, setting encryptmode.
     */
    public synchronized void updateEncryptMode(String deviceSN, int encryptMode) {
        try {
            UpdateBuilder<DeviceEntity, Integer>  builder = deviceDao.updateBuilder();
            String encryptedCode = Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER", deviceSN);
            builder.where().eq("sn", encryptedCode);
            builder.updateColumnValue("encryptmode", encryptMode);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs all updates in one batch task; allDefence stores 0 when the profile is enabled and 1
     * otherwise. An exception on any info ends the loop and is printed.
     */
    public synchronized void updateVTHDevice(final List<VTHDefenceStatusInfo> infos) {
        try {
            deviceDao.callBatchTasks(new Callable<Void>() {
                @Override
                public Void call() throws Exception {
                    for (VTHDefenceStatusInfo info : infos) {
                        UpdateBuilder<DeviceEntity, Integer>  builder = deviceDao.updateBuilder();
                        String encryptedCode = Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER",info.getDeviceId());
                        builder.where().eq("sn", encryptedCode);
                        builder.updateColumnValue("allDefence", info.isProfileEnable() ? 0 : 1);
                        builder.updateColumnValue("roomId", info.getRoomId());
                        builder.updateColumnValue("defenceStatus", info.getCurrentDeferenceStatus());
                        builder.update();
                    }
                    return null;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void updateVTHDeviceDefence(String deviceSN, boolean isOpen, String defenceStatus) {
        UpdateBuilder<DeviceEntity, Integer>  builder = deviceDao.updateBuilder();
        try {
            String encryptedCode = Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER",deviceSN);
            builder.where().eq("sn", encryptedCode);
            // isOpen true stores 0 and false stores 1, the same inverse mapping used for
            // allDefence above.
            builder.updateColumnValue("vthAllDefence", isOpen ? 0 : 1);
            builder.updateColumnValue("defenceStatus", defenceStatus);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Encrypts the password with a key derived from the MD5 of the logged-in user name, so reading
     * it back needs the same user's key. updateAll copies this column forward.
     */
    public synchronized void updateVideoEncryPwd(String deviceSN, String encryPwd){
        try {
            UpdateBuilder<DeviceEntity, Integer>  builder = deviceDao.updateBuilder();
            String enckey = MD5Helper.encode(GlobalCommonProviderData.getInstance().getUsername());
            String result = Easy4IpComponentApi.instance().AesEncrypt256(enckey,encryPwd);
            String encryptedCode =  Aes256Utiles.encrypt("AES_KEY_PLACEHOLDER",deviceSN);
            builder.where().eq("sn", encryptedCode);
            builder.updateColumnValue("cloudFreePwd", result);
            builder.update();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
