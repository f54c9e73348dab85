/*
 * Keeps one fixed block of Markdown-style legal text in a static, reassignable field so that
 * Kotlin and Java callers can read it without creating an object. The enclosing class is abstract
 * and declares no other members, so the companion object is the only way to reach the value.
 * Nothing in this code parses, splits or renders the text. Every reader receives the whole string
 * as last assigned.
 */
package ui.applin.core

// Holds the long Turkish terms-of-use text as a single string.
abstract class TermsOfUse {
    /**
     * The companion object carries the only state here: a single string shared by the whole
     * process. It is set once when the class is initialized. Because the property is a var, any
     * caller can replace it, and every later read anywhere sees the replacement rather than the
     * literal below.
     */
    companion object {
        @JvmField
        var termsText4: String = """Bu bölüm, Velkin’in güçlü platformunu kullanmanıza ilişkin kuralları ve düzenlemeleri içeren **Velkin Yazılım Lisansı v2** kapsamındaki tüm şartları içerir. Kolaylık sağlaması açısından, bu koşullar çeşitli bölümlere ayrılmıştır. Her bölüme tıklayarak detaylı açıklamaları ve özel şartları görebilirsiniz. Bu kuralları okuyarak, Velkin’i kullanırken haklarınızı ve sorumluluklarınızı anlayabilir, şeffaf ve güvenli bir deneyimden yararlanabilirsiniz.
### Velkin Uygulama Oluşturucuya Kayıt
Bu bölüm, Velkin Uygulama Oluşturucuya ve onunla yapılan uygulamalara kayıt olma ve giriş yapma kurallarını içerir. Bu şartları kabul etmeniz, Velkin hizmetlerini kullanmak için **zorunludur**. Velkin View dahil olmak üzere tüm Velkin araçlarında bu kurallara uymanız gerekmektedir.
### Kullanıcı Hesabı Oluşturma
Velkin Uygulama Oluşturucu’ya kayıt olmak için ad, değiştirilemez bir e-posta adresi ve şifre gibi temel bilgilerinizi vermeniz gerekir. İlk kayıt tamamlandıktan sonra, sizden ek bilgiler istenecektir.
### Velkin Hesaplarının Velkin ile Yapılan Uygulamalarda Kullanımı
Kayıt olarak, Velkin ile yapılan tüm uygulamalara aynı hesap ile giriş yapmayı kabul etmiş olursunuz. Hesabınız bir geçit görevi görür, kişisel bilgileriniz uygulama geliştiricilerle **paylaşılmaz**. Herhangi bir uygulama aracılığıyla kayıt olursanız, tüm uygulamalara erişim sağlayan bir Velkin hesabı **otomatik olarak** oluşturulur.
### Velkin Uygulamalarına Hızlı ve Kolay Erişim
Velkin veya Velkin View yüklendiğinde sistem bunu algılayacak ve sadece birkaç adımda giriş yapmanızı sağlayacaktır. Bu, hem kullanım kolaylığı hem de yüksek güvenlik sağlar.
### Gizlilik ve Mahremiyet
Verileriniz üst düzey güvenlik standartlarıyla **şifrelenir** ve kısmen çevrimdışı olarak saklanır. Tüm faaliyetler Velkin içinde gizli kalır (destek talepleri, dinamik içerikler, işlemler gibi zorunlu durumlar hariç). E-posta ve profil fotoğrafı gibi kişisel bilgiler, **hiçbir üçüncü tarafa (devletler veya şirketler dahil) satılmaz.**
### Velkin Yazılım Lisansı (ASL)
Bu bölüm, Velkin ile yapılan uygulamaların yasal kullanımı, yayın hakları, değişiklikler, dağıtım ve ticari kullanım koşullarını kapsar. Tüm uygulamalar **Velkin Yazılım Lisansı v2** altında dağıtılabilir.
### Fikri Mülkiyet ve Velkin Adı/Logosunun Kullanımı
Velkin Studio, Velkin View ve ilişkili araçların tüm fikri mülkiyeti Velkin ekibine aittir. Geliştiriciler, **yazılı izin almadan** Velkin adını, logosunu veya benzer işaretleri **kullanamazlar.**
### Proje Kuralları
Velkin’de oluşturulan tüm projeler iç kurallara tabidir. Marka adı ve logo önceliği, ilk kaydeden kişiye verilir. İhlaller proje iptali veya hesap askıya alma ile sonuçlanabilir.
### Tersine Mühendislik ve Platform Güvenliği
Velkin ile yapılan uygulamalar kapalı sistemler olarak kabul edilir. **Kaynak kod gizlidir** ve tersine mühendislik ya da yetkisiz değişiklikler **yasaktır.** İhlaller hesap askıya alma ile sonuçlanır.
### Uygulama Dosyaları ve Yayınlama Kuralları
İlk uygulama dosyaları JSON tabanlıdır ve kodlama olmadan düzenlenebilir. Son ürünler .app dosyası ya da bulut aracılığıyla dağıtılır. Her dosyaya lisans atanmalıdır; elle belirlenmezse **otomatik olarak Velkin Yazılım Lisansı uygulanır.**
### Oluşturucu Hakları ve Uygulama İçi İçerik
Her uygulamanın bir yasal veya gerçek oluşturucusu vardır ve içerik ona aittir. Açık izin olmadan kimse içeriği değiştiremez, dağıtamaz veya satamaz. Aksi durumda **hukuki yaptırımlar uygulanabilir.**
### Yayınlama ve Kopyalama
Uygulamalar sadece oluşturucuları tarafından yayınlanabilir. **İzinsiz yeniden dağıtım yasaktır.** Oluşturucu başka bir lisans seçmişse, o kurallar geçerlidir.
### Şablon Satışı ve Değişiklikler
Oluşturucular, satın alınmış haklara veya jetonlara dayalı olarak şablonları yasal şekilde satabilir ve değiştirebilir. Her şablon **ayrı satın alınmalıdır.** Değişiklikler sadece **yazılı lisans şartları** altında yapılabilir.
### Velkin Cüzdan
Velkin Cüzdan, uygulama içi ödemeler için dijital bir araçtır. Yayın ücretleri, bulut masrafları ve mesajlaşma hizmetlerini destekler. Geliştiriciler için yakında **ortak bir cüzdan** sistemi gelecek.
### Uygulama İçi Cüzdanlar
Her uygulamanın cüzdanı **bağımsızdır.** Bir uygulamada yapılan bakiye yüklemesi, sadece o uygulamada geçerlidir. **Cüzdanlar arası transfer mümkün değildir.**
### Geri Ödeme Yok
Yapılan bakiye yüklemeleri **iade edilemez.** Bu durum finansal şeffaflığı sağlar. Yükleme yapmadan önce **kullanma niyetinizden emin olun.**
### Uygulama Yayınlama Kuralları
Yayınlamadan önce uygulamanızı düzgün şekilde tasarlamalı ve test içeriği ya da uygunsuz materyal içermediğinden emin olmalısınız. Uygunsuz uygulamalar **reddedilir.** Red edilen uygulamalar **çevrimdışı olarak yayınlanabilir.**
### Doğru UI/UX Tasarımı
Uygulamalar, ekran geçişleriyle mantıklı bir şekilde yapılandırılmalıdır. Kötü tasarımlar bulut yayınlamada reddedilir ama **çevrimdışı dağıtım yapılabilir.**
### ASL Kurallarına Uygunluk
Uygulamanızın yayınlanması için **ASL kurallarına tam uyum** gerekir. Aksi durumda uygulama reddedilir. Ancak .app dosyasına erişmeye devam edebilirsiniz.
### Uygulama Logosu Zorunluluğu
.apk üretimi için uygulamanızın **bir logosu olması zorunludur.** Aksi halde işlem durdurulur.
### Logo Tasarım Talebi
Velkin'de istediğiniz logo tasarımını bize bırakabilirsiniz.
- Standart logotip: **\${'$'}39**
- Standart logo: **\${'$'}49**
- Logo + logotip birlikte: **\${'$'}69**
Sipariş vermeden önce: renk, şekil, yapı gibi tüm isteklerinizi; logo adı ve sloganını belirtmeniz gerekir.
Logo tamamlandığında, sipariş listenize yüklenir ve oradan indirilebilir.
Değişiklik istenirse, her değişiklik ücreti: **\${'$'}9**
### Uygulama İçi Satın Alma Anahtarları
Uygulamanız uygulama içi satın alım kullanıyorsa, **geçerli anahtarlar ayarlanmalıdır.** Aksi halde .apk oluşturulmaz.
### Hatasız Uygulama Zorunluluğu
Uygulama çökmesine neden olan hatalar test edilmelidir. Hatalı uygulamalar bulut onayı almaz ancak çevrimdışı dağıtılabilir.
### Plan 1 Yayınlama (Velkin Uygulaması)
.app dosyası ve bağlantılı dağıtım içerir. **ASL v2 altında ücretsizdir.** Uygulama içi satışlardan: %90 geliştirici, %10 Velkin alır.
### Plan 2 Yayınlama (Android Uygulaması)
.apk dosyası içerir. Satışlar tamamen size aittir. Velkin gelir almaz fakat **reklam gösterebilir** (pay vermez).
### Plan 3 Yayınlama (Android Pro)
Plan 2’ye ek olarak: **reklam zorunluluğu yoktur**, uygulama optimize edilir, daha küçük boyutlu olur.
### Plan 3 Ücretlendirme
İlk yayın: **\${'$'}15**
Sonraki güncellemeler: **\${'$'}5**
### Desteklenen Ödeme Yöntemleri
Velkin, güvenli işlemler için **Tether (TRC-20)** kullanır. %90 geliştirici, %10 Velkin pay alır.
### Dinamik İçerik Yönetimi
Dinamik içerikler internet bağlantısı gerektirir. Genel veya kullanıcıya özel olabilir. Yasal sorumluluk geliştiriciye aittir. Velkin sadece ihlal tespitinde projeyi engelleyebilir.
### Satış Yönetimi
Tüm işlemler admin panelinde kayıtlıdır. Dijital ürünler anında bağlantıyla teslim edilmelidir. Teslim edilmeyen ürünlerde **proje ve hesap askıya alınır.**
### Destek Talepleri Yönetimi
Destek biletleri gizlidir. Hızlı ve ayrıntılı yanıt verilmelidir. Üçüncü taraflarla paylaşım **yasaktır.**
### Şablon ve Satış Kuralları
Şablonlar yalnızca Velkin içinde satılabilir.
İki yöntem vardır:
- **Jeton Bazlı Satış**
- **Güvenli Ağ Geçidi Satışı**
Harici satışlar **yasaktır.**
### Jeton Bazlı Satış
Jeton oluşturup alıcılara verirsiniz. Satış Velkin dışında gerçekleşir. **Bağımsız gelir sağlar.**
### Güvenli Ağ Geçidi Satışı
Şablonunuz Velkin aramasında öne çıkarılır.
%10 Velkin, %90 size.
**Daha fazla görünürlük ve korsan koruması sağlar.**
### Aracılık ile Satış (Yasaktır)
Hiç kimse başkası adına şablon satamaz—**izinli bile olsa.** Alıcılar jeton ve satıcı profili ile doğrulama yapmalıdır.
### Mesajlaşma Özelliği
Kullanıcılar ve geliştiriciler arasında mesajlaşma, Velkin'e kayıtlı e-postalar üzerinden yapılabilir. **Şifreli ve gizlidir.**
### Mesajlaşma Gizliliği
Konuşmalar, sadece dahil olan kişilerce görülebilir. Velkin tam gizlilik sağlar.
### Mesajlaşma Ücretleri
İlk 100 mesaj proje başına **ücretsizdir.** Sonrasında:
- Metin mesajı: **\${'$'}0.001**
- Dosya/görsel mesaj: **3 katı**
### Mesajlaşma Sistemi Yükleme
Her mesaj: **\${'$'}0.001**
Bakiye bitince mesaj gönderilemez. Yüklemeler **geri ödenmez.**
### Velkin Bulut Özelliği
Bu bölüm, Velkin’in medya içeriklerini (resim, video, dosya) barındırmak için kullandığı **hafif ve hızlı** bulut hizmetlerini kapsar. Bu özellik, platformun önemli bir parçasıdır.
### 100MB'ye Kadar Ücretsiz Bulut Kullanımı
Aylık bulut kullanımı 100MB altında kalırsa, **ücretsizdir.**
### 100MB Üzeri Bulut Kullanımı
Kullanım 100MB'yi aşarsa, GB başına **\${'$'}5** alınır. Örnek: 3.4GB kullanım → 4GB olarak yuvarlanır ve **\${'$'}20 ücret** çıkar.
### Sorumluluk Reddi ve Kullanım Politikası
Bu bölüm, Velkin platformunun sınırlarını ve kullanıcı sorumluluklarını açıklar.
### Uygulama Tasarımı Sorumluluğu
Uygulamanın tasarımı, içeriği ve grafikleri tamamen geliştiricinin sorumluluğundadır. Yayın öncesi veya sonrası **Velkin sorumluluk kabul etmez.** Uygulama reddedilse bile geri ödeme yapılmaz.
### Beta Özellikler ve Velkin’in Sorumluluğu
Platformun bazı bölümleri beta olarak sunulabilir. Bu bölümler kararsız olabilir, değişebilir ya da kaldırılabilir. Bu tür özellikleri kullananlar, riskin farkında olmalıdır.
### Gelir Paylaşımı ve Ödeme
Şu anki sistemde, **Velkin ödeme geçidi** üzerinden uygulama ve şablon satışlarından elde edilen gelirler:
- %10 sizin
- %90 Velkin’e aittir.
Bu gelirler **Velkin Cüzdanı → “Gelir” bölümünde** birikir.
Aylık \${'$'}20’yi aşan bakiye için **banka kartı** bilgisi girerek çekim yapılabilir. Yanlış bilgi girilirse Velkin sorumlu değildir.
#### Velkin Reklamları
**Velkin App Builder**'da üç tür reklam kaydedebilirsiniz:
- Üst sabit reklamlar (metin tabanlı)
- Alt sabit reklamlar (banner)
- Araya giren reklamlar (video)
Her reklam türü gösterim (impression) bazında ücretlendirilir. Gösterim başına fiyatlar şöyledir:
- Metin Reklamları: gösterim başına **1 \${'$'}**
- Banner Reklamları: gösterim başına **2 \${'$'}**
- Video Reklamları: gösterim başına **5 \${'$'}**

"""
    }
}
