package app.security

/** Signing certificate fingerprints per package name. */
val SigningCertificates = mapOf(
                "be.zaltator.mobile.android.deredactie" to "9E:D0:D3:0B:44:3C:29:4F:F7:A7:BE:F9:78:FF:98:75:86:A5:F8:87:63:4C:1B:B0:65:E4:E6:83:C4:43:7C:04",
                "be.zaltator.mobile.android.deredactie.prototype" to "9E:D0:D3:0B:44:3C:29:4F:F7:A7:BE:F9:78:FF:98:75:86:A5:F8:87:63:4C:1B:B0:65:E4:E6:83:C4:43:7C:04",

                "be.zaltator.vrtnu" to "E2:B7:1A:69:48:FC:24:28:4D:10:4F:0C:3D:A5:14:2F:AE:E7:E5:3E:DF:32:3C:7B:9C:B1:6F:F8:AE:13:76:C6",
                "be.zaltator.vrtnu.dev" to "E5:9E:55:C6:83:6C:F1:FA:D0:DF:AF:7D:82:99:82:23:11:DF:D3:A8:FF:CA:54:7D:BA:52:BF:E7:9B:83:FA:01",

                "com.fwc2014.vrt.and" to "0D:37:DD:67:56:8C:59:20:C2:AB:73:E3:F0:28:53:D8:28:19:B3:CD:ED:8F:66:8B:18:86:F7:CE:B8:02:F2:5C",
                "com.fwc2014.vrt.and.prototype" to "25:6E:AC:33:30:E8:87:71:C8:EB:45:77:9F:F2:FA:94:69:AB:83:BD:FA:1D:F2:20:96:AE:8B:78:C6:C8:DF:4C",

                "be.zaltator.dagelijksekost" to "48:5E:15:E9:C5:AD:D6:FD:0D:5C:EC:05:70:9A:A3:78:E9:01:5F:02:36:0C:F1:B3:2A:24:87:FB:EC:35:7D:20",

                "be.zaltator.radioplus.radio2" to "5E:AD:EC:85:22:15:FD:23:DA:B2:F5:32:1F:BE:FF:18:C1:DF:AE:39:C9:6B:2E:6D:2E:E6:93:21:E7:C9:9D:D4",
                "be.zaltator.radioplus.radio1" to "F2:B1:31:45:8A:55:52:3F:60:02:D8:01:87:E9:F5:A9:92:B9:5A:41:6E:6E:32:70:77:3D:F1:3D:B7:C2:C9:92",
                "be.zaltator.radioplus.stubru" to "AA:03:4B:F6:07:9E:E2:7D:E3:96:8C:0E:75:15:1C:6A:A9:C2:99:2C:B9:2D:39:59:1D:18:48:0D:A6:49:B9:15",
                "be.zaltator.radioplus.mnm" to "BB:65:E7:A0:10:B3:37:46:99:99:DD:77:91:59:25:10:50:4B:0E:1C:0E:79:8D:60:04:29:5C:9A:1E:4D:57:95",
                "be.zaltator.radioplus.klara" to "05:AD:CC:53:9D:55:17:88:D1:EF:B2:7E:1F:E5:3F:5A:A7:0B:60:1F:22:B9:8E:D3:E9:EC:57:C0:AC:C0:57:AD",

                "be.zaltator.podwalks" to "1D:46:BF:15:88:75:EA:6D:75:7C:1E:0B:D8:A7:F4:69:3F:9B:2C:30:27:18:87:F6:63:D2:8C:D6:C8:46:CE:C5",
            )

/** Signing certificate fingerprints of example, development and staging builds per package name. */
val DevelopmentSigningCertificates = mapOf(
                "be.zaltator.example_audio_video" to "0E:4A:56:55:D0:2A:30:3E:26:E0:5F:CC:E1:15:1E:C4:DB:FF:EA:DE:73:B7:88:32:26:7F:9F:64:D2:FA:A0:EA",
                "be.zaltator.example_sso" to "0E:4A:56:55:D0:2A:30:3E:26:E0:5F:CC:E1:15:1E:C4:DB:FF:EA:DE:73:B7:88:32:26:7F:9F:64:D2:FA:A0:EA",
                "be.zaltator.example_sso_2" to "0E:4A:56:55:D0:2A:30:3E:26:E0:5F:CC:E1:15:1E:C4:DB:FF:EA:DE:73:B7:88:32:26:7F:9F:64:D2:FA:A0:EA",
                "be.zaltator.login.example" to "0E:4A:56:55:D0:2A:30:3E:26:E0:5F:CC:E1:15:1E:C4:DB:FF:EA:DE:73:B7:88:32:26:7F:9F:64:D2:FA:A0:EA",

                "be.zaltator.vrtnu.native.dev" to "F5:B5:36:F9:BB:79:9A:2C:A3:84:CC:62:09:79:CB:31:60:BD:CD:13:19:44:73:1E:51:3F:01:23:DA:22:3C:E8",
                "be.zaltator.vrtnu.native.staging" to "F5:B5:36:F9:BB:79:9A:2C:A3:84:CC:62:09:79:CB:31:60:BD:CD:13:19:44:73:1E:51:3F:01:23:DA:22:3C:E8",

                "com.fwc2014.vrt.and.stag" to "0E:4A:56:55:D0:2A:30:3E:26:E0:5F:CC:E1:15:1E:C4:DB:FF:EA:DE:73:B7:88:32:26:7F:9F:64:D2:FA:A0:EA",
                "com.fwc2014.vrt.and.stag.debug" to "0E:4A:56:55:D0:2A:30:3E:26:E0:5F:CC:E1:15:1E:C4:DB:FF:EA:DE:73:B7:88:32:26:7F:9F:64:D2:FA:A0:EA",

                "be.zaltator.mobile.android.deredactie.dev" to "9E:D0:D3:0B:44:3C:29:4F:F7:A7:BE:F9:78:FF:98:75:86:A5:F8:87:63:4C:1B:B0:65:E4:E6:83:C4:43:7C:04",
                "be.zaltator.mobile.android.deredactie.dev.debug" to "4C:EB:2C:F8:26:C5:18:FD:E4:32:9F:77:CF:2C:86:C7:80:3A:E5:F7:72:70:2D:56:92:51:4B:7B:5D:F7:08:7C",
                "be.zaltator.mobile.android.deredactie.stag" to "9E:D0:D3:0B:44:3C:29:4F:F7:A7:BE:F9:78:FF:98:75:86:A5:F8:87:63:4C:1B:B0:65:E4:E6:83:C4:43:7C:04",
                "be.zaltator.mobile.android.deredactie.stag.debug" to "4C:EB:2C:F8:26:C5:18:FD:E4:32:9F:77:CF:2C:86:C7:80:3A:E5:F7:72:70:2D:56:92:51:4B:7B:5D:F7:08:7C",
                "be.zaltator.mobile.android.deredactie.stag.debug" to "4C:EB:2C:F8:26:C5:18:FD:E4:32:9F:77:CF:2C:86:C7:80:3A:E5:F7:72:70:2D:56:92:51:4B:7B:5D:F7:08:7C",
                "be.zaltator.mobile.android.deredactie.stag.debug" to "4C:EB:2C:F8:26:C5:18:FD:E4:32:9F:77:CF:2C:86:C7:80:3A:E5:F7:72:70:2D:56:92:51:4B:7B:5D:F7:08:7C",

                "be.zaltator.podwalks.dev" to "65:24:19:1C:E6:1D:8E:47:A6:D3:09:45:97:72:06:94:3B:BC:A3:4E:B7:C5:A8:B3:87:E9:B2:F0:C2:16:A4:05",
                "be.zaltator.podwalks.staging" to "C3:A5:32:19:E2:5E:E9:D9:F2:E2:F2:54:55:13:DE:A5:A5:A7:0D:5D:F7:BD:A3:40:CE:3A:FD:C2:C1:E6:A7:EF",
            )
