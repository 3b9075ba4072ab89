/*
 * Wraps card and user operations as Observables backed by the SaaS provider. Each public method
 * records a trace entry and builds an anonymous BaseTask that captures its final arguments. It
 * passes the task to RxManager.createObservable, records the trace exit and returns the Observable
 * without calling the provider itself. The provider call sits in execute, and doTask invokes
 * execute whenever RxManager runs the task, so the provider's result or its Throwable reaches the
 * caller through the Observable. The class holds no fields, so each call depends only on its
 * arguments and on the provider that ProviderFactory returns at run time.
 */
package com.mm.android.devicemodule.devicemanager_base.mvp.model;

import com.mm.android.mobilecommon.entity.arc.ArcCardBean;
import com.mm.android.mobilecommon.entity.arc.ArcUserBean;
import com.mm.android.mobilecommon.entity.cloud.DeviceEntity;
import com.mm.android.mobilecommon.multiple.abs.AbstractModel;
import com.mm.android.mobilecommon.rxjava.BaseTask;
import com.mm.android.mobilecommon.rxjava.RxManager;
import diagnostics.MethodTrace;
import app.provider2.ProviderFactory;

import java.util.List;

import rx.Observable;

/**
 * ProviderFactory.getSaasProvider() is looked up again inside every task when it runs; it is never
 * stored, so the class has no state to share between calls.
 */
public class ArcCardModel extends AbstractModel {
    /**
     * Passes sn, userName and password unchanged to the provider's getCardList. The list is
     * emitted as the provider returns it, null or empty included, with no filtering here.
     */
    public Observable<List<ArcCardBean>> getCardList(final String sn, final String userName, final String password) {
        MethodTrace.enter(101711);
        // createObservable is a raw Observable, so the compiler does not check the
        // List<ArcCardBean> element type. That type holds only because execute returns it.
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            // execute declares the concrete return type, so the provider result is typed where it
            // is fetched. doTask hands it back as Object to satisfy BaseTask.
            public List<ArcCardBean> execute() throws Throwable {
                MethodTrace.enter(91033);
                // The trailing 15000 is the same constant that every method in this class passes
                // as the provider's last argument.
                List<ArcCardBean> cardList = ProviderFactory.getSaasProvider().getCardList(sn, userName, password, 15000);
                MethodTrace.exit(91033);
                return cardList;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(91034);
                List<ArcCardBean> cardList = execute();
                MethodTrace.exit(91034);
                return cardList;
            }
        });
        // This exit trace runs as soon as the task is built, before the provider has been called.
        MethodTrace.exit(101711);
        return createObservable;
    }

    /**
     * Sends arcUser with the device's sn, userName and password to the provider's updateUser. The
     * emitted Boolean is the provider's value as is, and this code reads neither it nor arcUser.
     */
    public Observable<Boolean> updateUser(final String sn, final String userName, final String password, final ArcUserBean arcUser) {
        MethodTrace.enter(101712);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(100028);
                Boolean result = ProviderFactory.getSaasProvider().updateUser(sn, userName, password, arcUser, 15000);
                MethodTrace.exit(100028);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(100029);
                Boolean result = execute();
                MethodTrace.exit(100029);
                return result;
            }
        });
        MethodTrace.exit(101712);
        return createObservable;
    }

    /**
     * Unlike the other methods here, this one passes the whole DeviceEntity to the provider rather
     * than separate sn and credential strings.
     */
    public Observable<List<ArcUserBean>> getUserList(final DeviceEntity device) {
        MethodTrace.enter(101713);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public List<ArcUserBean> execute() throws Throwable {
                MethodTrace.enter(84096);
                List<ArcUserBean> userList = ProviderFactory.getSaasProvider().getUserList(device, 15000);
                MethodTrace.exit(84096);
                return userList;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(84097);
                List<ArcUserBean> userList = execute();
                MethodTrace.exit(84097);
                return userList;
            }
        });
        MethodTrace.exit(101713);
        return createObservable;
    }

    /**
     * Has the same argument shape as updateUser but is routed to the provider's deleteUser. The
     * emitted Boolean is the provider's value, unchanged.
     */
    public Observable<Boolean> deleteUser(final String sn, final String userName, final String password, final ArcUserBean arcUser) {
        MethodTrace.enter(101714);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(101671);
                Boolean result = ProviderFactory.getSaasProvider().deleteUser(sn, userName, password, arcUser, 15000);
                MethodTrace.exit(101671);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(101672);
                Boolean result = execute();
                MethodTrace.exit(101672);
                return result;
            }
        });
        MethodTrace.exit(101714);
        return createObservable;
    }

    /**
     * Sends only the nested ArcCardBean.UserInfo, not a whole ArcCardBean. userInfo is captured by
     * reference, so changes made to it before the task runs are what the provider gets.
     */
    public Observable<Boolean> updateCardUserInfo(final String sn, final String userName, final String password, final ArcCardBean.UserInfo userInfo) {
        MethodTrace.enter(101715);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(77390);
                Boolean result = ProviderFactory.getSaasProvider().updateCardUserInfo(sn, userName, password, userInfo, 15000);
                MethodTrace.exit(77390);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(77391);
                Boolean result = execute();
                MethodTrace.exit(77391);
                return result;
            }
        });
        MethodTrace.exit(101715);
        return createObservable;
    }

    /**
     * device must be non-null when the task runs, because execute calls getSN, getUserName and
     * getRealPwd on it at that moment. Values changed on device between this call and the run are
     * the ones sent.
     */
    public Observable<List<String>> getCardIds(final DeviceEntity device, final String cardNo) {
        MethodTrace.enter(101716);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public List<String> execute() throws Throwable {
                MethodTrace.enter(93002);
                List<String> cardIds = ProviderFactory.getSaasProvider().getCardIds(device.getSN(), device.getUserName(), device.getRealPwd(), cardNo, 15000);
                MethodTrace.exit(93002);
                return cardIds;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(93003);
                List<String> cardIds = execute();
                MethodTrace.exit(93003);
                return cardIds;
            }
        });
        MethodTrace.exit(101716);
        return createObservable;
    }

    /**
     * Forwards to the provider's updateDeviceMembers with device, userId, userName, password,
     * cardIds and cardTypes. Nothing here checks that the two lists are non-null or of equal
     * length.
     */
    public Observable<Boolean> addCards(final DeviceEntity device, final String userId, final String userName, final String password, final List<String> cardIds, final List<Integer> cardTypes) {
        MethodTrace.enter(101717);
        Observable createObservable = RxManager.createObservable(new BaseTask() {
            public Boolean execute() throws Throwable {
                MethodTrace.enter(86324);
                // cardIds and cardTypes are captured by reference, so changes made to those lists
                // before the task runs are what the provider receives.
                // Adds a keypad user (AddUser: name, password, duress password, authority list, subsystems).
                Boolean result = ProviderFactory.getSaasProvider().updateDeviceMembers(device, userId, userName, password, cardIds, cardTypes, 15000);
                MethodTrace.exit(86324);
                return result;
            }

            @Override
            public Object doTask() throws Throwable {
                MethodTrace.enter(86325);
                Boolean result = execute();
                MethodTrace.exit(86325);
                return result;
            }
        });
        MethodTrace.exit(101717);
        return createObservable;
    }
}
