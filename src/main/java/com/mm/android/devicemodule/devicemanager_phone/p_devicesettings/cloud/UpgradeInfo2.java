/*
 * Mutable holder for upgrade data, nested as a version plus a detail; the detail's info package
 * has a name and a progress, and the progress holds an integer percent. Every field is set only
 * through its setter and starts as null (percent 0). Code walking
 * getDetail().getInfo().getProgress().getPercent() therefore has to check each level for null.
 */
package com.mm.android.devicemodule.devicemanager_phone.p_devicesettings.cloud;

public final class UpgradeInfo2 {

    private String version;
    private Release detail;
    public final String getVersion() {
        return this.version;
    }

    public final Release getDetail() {
        return this.detail;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final void setDetail(Release detail) {
        this.detail = detail;
    }

    public static final class Release {
        private Package info;

        public final Package getInfo() {
            return this.info;
        }

        public final void setInfo(Package info) {
            this.info = info;
        }

        public static final class Package {
            private String name;
            private Progress progress;

            public final String getName() {
                return this.name;
            }

            public final Progress getProgress() {
                return this.progress;
            }

            public final void setName(String name) {
                this.name = name;
            }

            public final void setProgress(Progress progress) {
                this.progress = progress;
            }

            public static final class Progress {
                /**
                 * No range check: holds whatever the setter was given, 0 until then.
                 */
                private int percent;

                public final int getPercent() {
                    return this.percent;
                }

                public final void setPercent(int percent) {
                    this.percent = percent;
                }
            }
        }
    }
}
