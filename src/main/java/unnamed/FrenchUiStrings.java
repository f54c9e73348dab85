package unnamed;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Holds the French UI text as one static map from string key to display text. The class is
 * abstract and has only static members, so it is never instantiated; callers read the shared map
 * through `translations` or `getFr()`.
 */
public abstract class FrenchUiStrings {

    public static final Map<String, String> translations = MapsKt.<String, String>mutableMapOf(
            TuplesKt.to("app_name", "Applin Studio"),
            TuplesKt.to("network_connection_failed", "Échec de la connexion réseau"),
            TuplesKt.to("i_have_read_and_accept_this_term", "J'ai lu et accepté ces termes"),
            TuplesKt.to("_1_of_1", "1 sur 1"),
            TuplesKt.to("of", "de"),
            TuplesKt.to("new_project", "Nouveau projet"),
            TuplesKt.to("view_applin_ui", "Afficher dans l'interface Applin"),
            TuplesKt.to("wallet", "Portefeuille"),
            TuplesKt.to("choose_your_built_in_listing_type", "Choisissez votre type de listing intégré"),
            TuplesKt.to("new_listing_type", "Nouveau type de listing"),
            TuplesKt.to("new_applin_project", "Nouveau projet Applin"),
            // Description d'utilisation de la clé TRC-20 - (کپی کردن شبکه و توکن برای پرداخت)
            TuplesKt.to("lost", "Veuillez copier l’adresse du portefeuille et effectuer votre dépôt via TRC-20. Assurez-vous que le montant du dépôt correspond à votre montant défini et que le réseau est TRC-20, sinon vos fonds seront perdus."),
            TuplesKt.to("lorem", "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed do eiusmod tempor incididunt ut labore et dolore magna aliqua."),
            // Description d'utilisation de la clé TRC-20- (شناسه تراکنش)
            TuplesKt.to("txid", "Si vous avez effectué votre transaction, veuillez copier l’ID de transaction (TxID) depuis votre portefeuille ou votre plateforme d’échange, puis le coller ici pour confirmer votre transaction."),
            // انتخاب نوع اپلیکیشن شما
            TuplesKt.to("choose_your_application_type", "Choisissez le type de votre application"),
            // انتخاب نوع پروژه - وب اپ
            TuplesKt.to("web_app", "Application Web"),
            // انتخاب نوع پروژه - دسترسی های اندروید
            TuplesKt.to("android_permissions", "Autorisations Android"),
            // ویدیوها
            TuplesKt.to("videos", "Vidéos"),
            // ربات تلگرام شما در حال حاضر متصل است
            TuplesKt.to("your_telegram_bot_is_already_connected", "Votre bot Telegram est déjà connecté"),
            // انتخاب نوع پروژه - اپلیکیشن کتاب الکترونیکی
            TuplesKt.to("e_book_app", "Application de livre électronique"),
            // انتخاب نوع پروژه - سوپر اپ
            TuplesKt.to("super_app", "Super application"),
            // نام پروژه شما
            TuplesKt.to("project_name", "Nom du projet"),
            // ای دی پکیج اپلیکیشن شما
            TuplesKt.to("project_id_e_g_ir_applin", "ID du projet (ex. app.applin)"),
            // ساخت پروژه
            TuplesKt.to("create_project", "Créer le projet"),
            // شناسه اپلیکیشن
            TuplesKt.to("app_id", "ID de l'application"),
            // باز کردن در رابط کاربری اپلین
            TuplesKt.to("open_in_applin_ui", "Ouvrir dans l'interface Applin"),
            // باز کردن
            TuplesKt.to("open", "Ouvrir"),
            // ورود به حساب کاربری
            TuplesKt.to("login_into_your_account", "Connectez-vous à votre compte"),
            // ایمیل
            TuplesKt.to("email", "E-mail"),
            // لطفا کامل فرم را تکمیل کنید
            TuplesKt.to("please_fill_out_the_form", "Veuillez remplir le formulaire."),
            // اپلیکیشن خالی
            TuplesKt.to("blank_app", "Application vide"),
            // this appid (0) is already in use
            TuplesKt.to("this_appid_0_is_already_in_use", "Cet AppID (0) est déjà utilisé"),
            // صفحه اصلی
            TuplesKt.to("main_page", "Page principale"),
            // صفحه خالی
            TuplesKt.to("blank_page", "Page vide"),
            // صفحه کتاب الکترونیکی
            TuplesKt.to("ebook_page", "Page de livre électronique"),
            // صفحه خوشامدگویی
            TuplesKt.to("splash_page", "Page de splash"),
            // صفحه شرایط
            TuplesKt.to("term_page", "Page des termes"),
            // صفحه متنی
            TuplesKt.to("text_page", "Page de texte"),
            // صفحه وب
            TuplesKt.to("web_page", "Page Web"),
            // بله
            TuplesKt.to("yes", "Oui"),
            // خیر
            TuplesKt.to("no", "Non"),
            // حذف پروژه
            TuplesKt.to("remove_project", "Supprimer le projet"),
            // آیا تمایلی برای حذف این پروژه دارید
            TuplesKt.to("do_you_want_to_remove_this_project", "Voulez-vous supprimer ce projet ?"),
            // ویرایش صفحه
            TuplesKt.to("edit_page", "Éditer la page"),
            // تنظیم به عنوان صفحه اصلی
            TuplesKt.to("set_as_main_page", "Définir comme page principale"),
            // حذف صفحه
            TuplesKt.to("delete_page", "Supprimer la page"),
            // ذخیره تغییرات
            TuplesKt.to("save_changes", "Enregistrer les modifications"),
            // نسخه پروژه شمار
            TuplesKt.to("project_version", "Version du projet"),
            // نسخه فایل شما
            TuplesKt.to("version_code", "Code de version"),
            // مدیریت تنظیمات پروژه
            TuplesKt.to("manage_project_settings", "Gérer les paramètres du projet"),
            // پایان صفحه
            TuplesKt.to("page_finish", "Fin de la page"),
            // انقضاء صفحه
            TuplesKt.to("page_timeout", "Délai de la page"),
            // صفحه بعد
            TuplesKt.to("next_page", "Page suivante"),
            // نوع صفحه
            TuplesKt.to("page_type", "Type de page"),
            // لطفا نوع صفحه خود را انتخاب کنید
            TuplesKt.to("please_choose_your_page_type", "Veuillez choisir le type de votre page"),
            // ساخت صفحه
            TuplesKt.to("create_page", "Créer une page"),
            // تنظیمات پروژه
            TuplesKt.to("project_settings", "Paramètres du projet"),
            // رنگ انتخابگر
            TuplesKt.to("color_picker", "Sélecteur de couleur"),
            // رنگ استاندارد خود را انتخاب کنید
            TuplesKt.to("choose_your_standard_color", "Choisissez votre couleur standard"),
            // مجوزهای اسکرین شات
            TuplesKt.to("can_screenshot", "Captures d'écran possibles"),
            // جهت گیری عمودی
            TuplesKt.to("can_landscape", "Orientation possible en mode paysage"),
            // رنگ صفحه
            TuplesKt.to("page_color", "Couleur de la page"),
            // جهت صفحه
            TuplesKt.to("page_direction", "Direction de la page"),
            //  جهت متن
            TuplesKt.to("text_direction", "Direction du texte"),
            // اپلین استودیو
            TuplesKt.to("applin_studio", "Applin Studio"),
            // ویرایش صفحه خالی
            TuplesKt.to("edit_blank_page", "Éditer la page vide"),
            // ویرایش صفحه کتاب الکترونیکی
            TuplesKt.to("edit_e_book_page", "Éditer la page de livre électronique"),
            // ویرایش صفحه اصلی
            TuplesKt.to("edit_main_page", "Éditer la page principale"),
            // ویرایش صفحه خوشامدگویی
            TuplesKt.to("edit_splash_page", "Éditer la page de splash"),
            // ویرایش صفحه شرایط
            TuplesKt.to("edit_term_page", "Éditer la page des termes"),
            // ویرایش صفحه متن
            TuplesKt.to("edit_text_page", "Éditer la page de texte"),
            // ویرایش صفحه وب
            TuplesKt.to("edit_web_page", "Éditer la page Web"),
            // تنظیمات صفحه
            TuplesKt.to("page_settings", "Paramètres de la page"),
            // ویژگی عنوان
            TuplesKt.to("title_properties", "Propriétés du titre"),
            // رنگ عنوان
            TuplesKt.to("title_color", "Couleur du titre"),
            // نمایش عنوان
            TuplesKt.to("title_show", "Afficher le titre"),
            // متن عنوان
            TuplesKt.to("title_text", "Texte du titre"),
            // ابعاد متن عنوان
            TuplesKt.to("title_text_size", "Taille du texte du titre"),
            // سبک متن عنوان
            TuplesKt.to("title_text_style", "Style du texte du titre"),
            // ویژگی های خوشامدگویی
            TuplesKt.to("splash_properties", "Propriétés de la splash"),
            // متن خوشامدگویی
            TuplesKt.to("splash_text", "Texte de la splash"),
            // نمایش متن خوشامدگویی
            TuplesKt.to("splash_text_show", "Afficher le texte de la splash"),
            // ابعاد متن خوشامدگویی
            TuplesKt.to("splash_text_size", "Taille du texte de la splash"),
            // سبک متن خوشامدگویی
            TuplesKt.to("splash_text_style", "Style du texte de la splash"),
            // آرم خوشامدگویی
            TuplesKt.to("splash_logo", "Logo de la splash"),
            // اندازه لوگوی خوشامدگویی
            TuplesKt.to("splash_logo_size", "Taille du logo de la splash"),
            // نمایش لوگوی خوشامدگویی
            TuplesKt.to("splash_logo_show", "Afficher le logo de la splash"),
            // نمایش پیشرفت خوشامدگویی
            TuplesKt.to("splash_progress_show", "Afficher la progression de la splash"),
            // برنامه نمایشی وب
            TuplesKt.to("webview_app", "Application Webview"),
            // آدرس وب
            TuplesKt.to("web_url", "URL Web"),
            // نمای صفحه خطا
            TuplesKt.to("webview_error_page", "Page d'erreur Webview"),
            // متن نمای صفحه خطا
            TuplesKt.to("webview_error_text", "Texte d'erreur Webview"),
            // نمایش متن صفحه خطا
            TuplesKt.to("webview_error_text_show", "Afficher le texte d'erreur Webview"),
            // اندازه متن صفحه خطا
            TuplesKt.to("webview_error_text_size", "Taille du texte d'erreur Webview"),
            // سبک متن صفحه خطا
            TuplesKt.to("webview_error_text_style", "Style du texte d'erreur Webview"),
            // لوگوی صفحه خطا
            TuplesKt.to("webview_error_logo", "Logo d'erreur Webview"),
            // نمایش لوگوی صفحه خطا
            TuplesKt.to("webview_error_logo_show", "Afficher le logo d'erreur Webview"),
            // ابعاد لوگوی صفحه خطا
            TuplesKt.to("webview_error_logo_size", "Taille du logo d'erreur Webview"),
            // نمایش پیشرفت خطا
            TuplesKt.to("webview_error_progress_show", "Afficher la progression de l'erreur Webview"),
            // پنهان کردن با شناسه
            TuplesKt.to("hide_by_id", "Masquer par ID"),
            // پنهان کردن با کلاس
            TuplesKt.to("hide_by_class", "Masquer par classe"),
            // رنگ متن عنوان
            TuplesKt.to("title_text_color", "Couleur du texte du titre"),
            // رنگ متن خوشامدگویی
            TuplesKt.to("splash_text_color", "Couleur du texte de l'écran de démarrage"),
            // رنگ متن خطای وب وب
            TuplesKt.to("webview_error_text_color", "Couleur du texte de l'erreur Webview"),
            // ویژگی های عبارت
            TuplesKt.to("term_properties", "Propriétés des conditions"),
            // تصویر عبارت
            TuplesKt.to("term_photo", "Photo des conditions"),
            // نمایش تصویر عبارت
            TuplesKt.to("term_photo_show", "Afficher la photo des conditions"),
            // رنگ عنوان عبارت
            TuplesKt.to("term_title_color", "Couleur du titre des conditions"),
            // سایز عنوان بند
            TuplesKt.to("term_title_size", "Taille du titre des conditions"),
            // سبک عنوان عبارت
            TuplesKt.to("term_title_style", "Style du titre des conditions"),
            // رنگ متن عبارت
            TuplesKt.to("term_text_color", "Couleur du texte des conditions"),
            // اندازه متن عبارت
            TuplesKt.to("term_text_size", "Taille du texte des conditions"),
            // سبک متن عبارت
            TuplesKt.to("term_text_style", "Style du texte des conditions"),
            // متن بند
            TuplesKt.to("term_text", "Texte des conditions"),
            // ویژگی های عنوان عبارت
            TuplesKt.to("term_title_properties", "Propriétés du titre des conditions"),
            // ویژگی های متن عبارت
            TuplesKt.to("term_text_properties", "Propriétés du texte des conditions"),
            // دکمه پذیرش عبارت - قبل
            TuplesKt.to("term_accept_button_before", "Bouton d'acceptation des conditions - Avant"),
            // دکمه پذیرش عبارت - بعد
            TuplesKt.to("term_accept_button_after", "Bouton d'acceptation des conditions - Après"),
            // متن قبل
            TuplesKt.to("before_text", "Texte avant"),
            // رنگ متن قبل
            TuplesKt.to("before_text_color", "Couleur du texte avant"),
            // سایز متن قبل
            TuplesKt.to("before_text_size", "Taille du texte avant"),
            // سبک متن قبل
            TuplesKt.to("before_text_style", "Style du texte avant"),
            // متن بعد
            TuplesKt.to("after_text", "Texte après"),
            // رنگ متن بعد
            TuplesKt.to("after_text_color", "Couleur du texte après"),
            // سایز متن بعد
            TuplesKt.to("after_text_size", "Taille du texte après"),
            // سبک متن بعد
            TuplesKt.to("after_text_style", "Style du texte après"),
            // رنگ کلیک شده است
            TuplesKt.to("after_color", "Couleur après"),
            // رنگ استاندارد
            TuplesKt.to("before_color", "Couleur avant"),
            // کلیک کردن شعاع
            TuplesKt.to("accept_radius", "Rayon du bouton d'acceptation"),
            // نمایش کلیک کنید
            TuplesKt.to("accept_show", "Afficher le bouton d'acceptation"),
            // کلیک کنید روی
            TuplesKt.to("accept_onclick", "Cliquez sur le bouton d'acceptation"),
            // ویژگی های صفحه اصلی
            TuplesKt.to("main_properties", "Propriétés principales"),
            // مرکز صفحه اصلی
            TuplesKt.to("main_center", "Centre de la page principale"),
            // اضافه کردن گزینه
            TuplesKt.to("bp", "Ajouter un élément"),
            // عناصر کتاب الکترونیکی متنی
            TuplesKt.to("text_e_book_elements", "Éléments de texte électronique"),
            // عناصر اصلی
            TuplesKt.to("main_elements", "Éléments principaux"),
            // ویرایش المان
            TuplesKt.to("edit_element", "Modifier l'élément"),
            // حذف المان
            TuplesKt.to("delete_element", "Supprimer l'élément"),
            // کپی المان
            TuplesKt.to("duplicate_element", "Dupliquer l'élément"),
            // حرکت به بالا
            TuplesKt.to("up_element", "Monter"),
            // حرکت به پایین
            TuplesKt.to("down_element", "Descendre"),
            // نام
            TuplesKt.to("name", "Nom"),
            // متن
            TuplesKt.to("text", "Texte"),
            // رنگ متن
            TuplesKt.to("text_color", "Couleur du texte"),
            // اندازه متن
            TuplesKt.to("text_size", "Taille du texte"),
            // مارژین
            TuplesKt.to("margin", "Marge"),
            // رنگ
            TuplesKt.to("color", "Couleur"),
            // اندازه
            TuplesKt.to("size", "Taille"),
            // اندیس شعاع
            TuplesKt.to("radius", "Rayon"),
            // جایگزین متن
            TuplesKt.to("alt", "Texte de substitution"),
            // منبع تصویر
            TuplesKt.to("src", "Source"),
            // عنوان فعالیت
            TuplesKt.to("title", "Titre"),
            // اندازه عنوان
            TuplesKt.to("title_size", "Taille du titre"),
            // نوع ورودی نمای ورودی
            TuplesKt.to("input_type", "Type d'entrée"),
            // راهنمای ورودی نما
            TuplesKt.to("hint", "Indication"),
            // رنگ نکاتی ورودی
            TuplesKt.to("hint_color", "Couleur de l'indication"),
            // مجموعه عناصر فرم (بین عناصر)
            TuplesKt.to("form", "Formulaire"),
            // مجموعه ای از آیتم ها (بین دکمه ها)
            TuplesKt.to("items", "Éléments"),
            // طول نمای ورودی
            TuplesKt.to("len", "Longueur de l'entrée"),
            // حداکثر ورودی
            TuplesKt.to("max", "Maximum"),
            // میله پیشرفت
            TuplesKt.to("progress", "Progrès"),
            // کلیک روی
            TuplesKt.to("onclick", "Cliquez sur"),
            // کلیک طولانی
            TuplesKt.to("onlongclick", "Cliquez longuement sur"),
            // آدرس وب
            TuplesKt.to("url", "URL"),
            // مسیرهای صفحه اصلی
            TuplesKt.to("routes", "Itinéraires"),
            // سبک متن
            TuplesKt.to("text_style", "Style du texte"),
            // جهت عناصر
            TuplesKt.to("dir", "Direction"),
            // سبک عنوان با
            TuplesKt.to("title_style", "Style du titre"),
            // سبک نماهای متن در حال بارگیری
            TuplesKt.to("hint_style", "Style de l'indication"),
            // فعال کردن
            TuplesKt.to("enable", "Activer"),
            // عدم قطعیت نوار پیشرفت
            TuplesKt.to("indeterminate", "Indéterminé"),
            // صفحه بندی
            TuplesKt.to("break_page", "Saut de page"),
            // من اصطلاحات را خوانده و آنها را پذیرفته ام
            TuplesKt.to("i_have_read_the_terms_and_accepted_it", "J'ai lu les termes et les ai acceptés."),
            // بعدی
            TuplesKt.to("next", "Suivant"),
            // رمز عبور خود را وارد کنید
            TuplesKt.to("enter_your_password", "Entrez votre mot de passe"),
            // رمز عبور جدید
            TuplesKt.to("new_password", "Nouveau mot de passe"),
            // رمز خود را تأیید کنید
            TuplesKt.to("confirm_password", "Confirmer le mot de passe"),
            // رمز عبور ورودی نادرست
            TuplesKt.to("incorrect_entered_password", "Mot de passe saisi incorrect"),
            // لطفا رمز عبور خود را تکمیل کنید
            TuplesKt.to("please_complete_your_password", "Veuillez compléter votre mot de passe."),
            // رمز عبور ورودی باید 8 حرف باشد
            TuplesKt.to("entered_passwords_must_can_be_8_characters", "Les mots de passe saisis doivent contenir 8 caractères."),
            // رمزهای عبور مطابقت ندارند
            TuplesKt.to("passwords_not_match", "Les mots de passe ne correspondent pas"),
            // ایمیل وارد شده معتبر نیست
            TuplesKt.to("invalid_email_entered", "E-mail saisi non valide"),
            // ایمیل را نمی توان خالی گذاشت
            TuplesKt.to("email_cannot_be_empty", "L'e-mail ne peut pas être vide"),
            // لطفا قبل از ورود به سیستم، اصطلاحات را بپذیرید
            TuplesKt.to("please_accept_the_terms_before_login", "Veuillez accepter les termes avant de vous connecter."),
            // کیف پول من
            TuplesKt.to("my_wallet", "Mon portefeuille"),
            // شارژ
            TuplesKt.to("charge", "Recharge"),
            // بستن
            TuplesKt.to("close", "Fermer"),
            // قیمت
            TuplesKt.to("price", "Prix"),
            // 20،000
            TuplesKt.to("_20_000_toman", "20 000 IRT"),
            // 10 هزار
            TuplesKt.to("_10_000_toman", "10 000 IRT"),
            // 50،000
            TuplesKt.to("_50_000_toman", "50 000 IRT"),
            // 100،000
            TuplesKt.to("_100_000_toman", "100 000 IRT"),
            // 200،000
            TuplesKt.to("_200_000_toman", "200 000 IRT"),
            // 500،000
            TuplesKt.to("_500_000_toman", "500 000 IRT"),
            // کیف پول دیجیتال اپلین
            TuplesKt.to("applin_digital_wallet", "Portefeuille numérique Applin"),
            // نمیتواند کمتر از 10,000 تومان باشد
            TuplesKt.to("cannot_less_than_10_000_toman", "Ne peut pas être inférieur à 10 000 IRT"),
            // نمیتواند بیشتر از 500,000 تومان باشد
            TuplesKt.to("cannot_upper_than_500_000_toman", "Ne peut pas être supérieur à 500 000 IRT"),
            // لطفا میدان قیمت را پر کنید
            TuplesKt.to("please_out_fill_the_price_field", "Veuillez remplir le champ du prix"),
            // کیف پول شما با موفقیت شارژ شد
            TuplesKt.to("your_wallet_was_successfully_charged", "Votre portefeuille a été rechargé avec succès."),
            // پرداخت شما ناموفق بود
            TuplesKt.to("your_payment_was_not_successful", "Votre paiement n'a pas abouti."),
            // سفارش های پرداخت
            TuplesKt.to("payment_orders", "Transactions"),
            // سفارش ها
            TuplesKt.to("orders", "Transactions"),
            // ارسال بلیط
            TuplesKt.to("send_a_ticket", "Envoyer un ticket"),
            // عنوان بلیط
            TuplesKt.to("ticket_title", "Titre du ticket"),
            // متن بلیط
            TuplesKt.to("ticket_text", "Texte du ticket"),
            // ارسال
            TuplesKt.to("send", "Envoyer"),
            // بلیط های من
            TuplesKt.to("my_tickets", "Mes tickets"),
            // پوستن شما با موفقیت ارسال شد
            TuplesKt.to("your_ticket_was_successfully_sent", "Votre ticket a été envoyé avec succès"),
            // نسخه های پروژه
            TuplesKt.to("project_releases", "Versions du projet"),
            // نسخه برنامه
            TuplesKt.to("app_version", "Version de l'application"),
            // کد نسخه اپلیکیشن
            TuplesKt.to("app_version_code", "Code de version de l'application"),
            // نسخه ارسال شده وضعیت
            TuplesKt.to("release_stat", "Statut de la publication"),
            // نسخه نوع نسخه
            TuplesKt.to("release_type", "Type de publication"),
            // نسخه بارگذاری نسخه تاریخ
            TuplesKt.to("upload_date", "Date de téléchargement"),
            // فایل APK مستقل
            TuplesKt.to("standalone_apk", "APK autonome"),
            // نسخه منتشر شده است
            TuplesKt.to("published", "Publié"),
            // بارگیری نسخه جدید
            TuplesKt.to("download_release", "Télécharger la version"),
            // نسخه برنامه خود را منتشر کنید
            TuplesKt.to("release_your_application", "Publier votre application"),
            // لطفاً نوع نسخه خود را برای انتشار انتخاب کنید
            TuplesKt.to("please_choose_your_release_type_for_publishing", "Veuillez choisir le type de publication pour la diffusion"),
            // رابط کاربری اپلین مورد نیاز
            TuplesKt.to("applin_ui_required", "UI Applin requis"),
            // مستقل
            TuplesKt.to("standalone", "Autonome"),
            // برنامه اندروید apk / apks
            TuplesKt.to("android_app_apk_aab", "Application Android (*.apk, *.aab)"),
            // برنامه اپلین
            TuplesKt.to("applin_app", "Application Applin"),
            // مستقل و بهینه
            TuplesKt.to("standalone_optimized", "Autonome/Optimisé"),
             // نسخه
            TuplesKt.to("release", "Publication"),
            TuplesKt.to("generate_android_apk_apks", "Générer un APK Android (*.apk)"),
            TuplesKt.to("generate_android_boundle_aab", "Générer un Bundle Android (*.aab)"),
            TuplesKt.to("standalone_app", "Application autonome"),
            TuplesKt.to("optimize_codes_for_your_app", "Optimiser les codes de votre application"),
            // پرداخت
            TuplesKt.to("pay", "Payer"),
            // درخواست شما با موفقیت ارسال شد
            TuplesKt.to("your_application_was_successfully_sent", "Votre demande a été envoyée avec succès"),
            // لطفا کیف پول دیجیتال خود را شارژ کنید
            TuplesKt.to("please_charge_your_digital_wallet", "Veuillez recharger votre portefeuille numérique"),
            // مشاهده نسخه
            TuplesKt.to("view_release", "Voir la publication"),
            // برنامه کاربردی تولید شده است
            TuplesKt.to("generate_applin_app_aa", "Générer l'application Applin (*.aa)"),
            // تولید رابط کاربری
            TuplesKt.to("generate_ui_json", "Générer l'interface utilisateur (*.json)"),
            // اطلاعات اپلین
            TuplesKt.to("applin_info", "Informations sur Applin"),
            // بلیط ها
            TuplesKt.to("tickets", "Tickets"),
            // درباره اپلین
            TuplesKt.to("about_applin", "À propos d'Applin"),
            // نام مستعار
            TuplesKt.to("app_names", "Noms d'application"),
            // قدرت گرفته توسط
            TuplesKt.to("developed_by", "Développé par"),
            // مجوز
            TuplesKt.to("license", "Licence"),
            // بارگذاری عکس
            TuplesKt.to("upload_photo", "Télécharger une photo"),
            // بارگذاری
            TuplesKt.to("upload", "Télécharger"),
            // آرم
            TuplesKt.to("logo", "Logo"),
            // تنظیم لوگو
            TuplesKt.to("logo_setting", "Paramètres du logo"),
            // رنگ لوگو
            TuplesKt.to("logo_color", "Couleur du logo"),
            // مدیر لوگوی پروژه
            TuplesKt.to("project_logo_manager", "Gestionnaire de logo de projet"),
            // زبان ها
            TuplesKt.to("languages", "Langues"),
            // Toman
            TuplesKt.to("toman", "IRT"),
            // وب سایت
            TuplesKt.to("website", "Site web"),
            // عنوان قانون
            TuplesKt.to("term_title", "Titre de la loi"),
            // ویرایش قانون
            TuplesKt.to("edit_term", "Modifier la loi"),
            // حرکت به بالا
            TuplesKt.to("up_term", "Déplacer vers le haut"),
            // حرکت به پایین
            TuplesKt.to("down_term", "Déplacer vers le bas"),
            // تکرار قانون
            TuplesKt.to("duplicate_term", "Dupliquer la loi"),
            // حذف قانون
            TuplesKt.to("delete_term", "Supprimer la loi"),
            // اضافه کردن قانون
            TuplesKt.to("add_term", "Ajouter une loi"),
            // بارگیری فایل
            TuplesKt.to("download_file", "Télécharger le fichier"),
            // فهرست چت
            TuplesKt.to("chat_listing", "Liste des discussions"),
            // فهرست Comment
            TuplesKt.to("comment_listing", "Liste des commentaires"),
            // فهرست آیتم
            TuplesKt.to("item_listing", "Liste des éléments"),
            // لیست پرداخت ها
            TuplesKt.to("payment_listing", "Liste des transactions"),
            // لیست پست
            TuplesKt.to("post_listing", "Liste des publications"),
            // فهرست فروشگاه
            TuplesKt.to("shop_listing", "Liste des boutiques"),
            // فهرست بلیط
            TuplesKt.to("ticket_listing", "Liste des tickets"),
            // نام صفحه
            TuplesKt.to("page_name", "Nom de la page"),
            // برگشت
            TuplesKt.to("back", "Retour"),
            // شارژ کیف پول
            TuplesKt.to("wallet_charge", "Recharge du portefeuille"),
            // برنامه بهینه شده
            TuplesKt.to("optimized_app", "Application optimisée"),
            // برنامه اندروید
            TuplesKt.to("android_app", "Application Android"),
            // صفحه جادوگر
            TuplesKt.to("wizard_page", "Page du wizard"),
            // ویرایش صفحه جادوگر
            TuplesKt.to("edit_wizard_page", "Modifier la page du wizard"),
            // خواص جادوگر
            TuplesKt.to("wizard_properties", "Propriétés du wizard"),
            // بعدی رنگ
            TuplesKt.to("next_color", "Couleur du bouton suivant"),
            // شعاع بعدی
            TuplesKt.to("next_radius", "Rayon du bouton suivant"),
            // متن بعدی
            TuplesKt.to("next_text", "Texte du bouton suivant"),
            // متن بعدی - پایان
            TuplesKt.to("next_text_finish", "Texte de fin du bouton suivant"),
            // رنگ متن بعدی
            TuplesKt.to("next_text_color", "Couleur du texte du bouton suivant"),
            // اندازه متن بعدی
            TuplesKt.to("next_text_size", "Taille du texte du bouton suivant"),
            // سبک متن بعدی
            TuplesKt.to("next_text_style", "Style du texte du bouton suivant"),
            // کلیک کنید روی دکمه بعدی
            TuplesKt.to("next_onclick", "Cliquez sur le bouton suivant"),
            // حذف صفحه فعلی
            TuplesKt.to("delete_current_page", "Supprimer la page actuelle"),
            // نمی توان صفحات اولین صفحات را حذف کرد
            TuplesKt.to("cannot_remove_first_page", "Impossible de supprimer les premières pages"),
            // نمایش ناوبری
            TuplesKt.to("appnav_show", "Afficher la navigation"),
            // ناوبری
            TuplesKt.to("appnav", "Navigation"),
            // ویرایش صفحه لیست
            TuplesKt.to("edit_listing_page", "Modifier la page de listing"),
            // متن لینک
            TuplesKt.to("link_text", "Texte du lien"),
            // لوگوی لینک
            TuplesKt.to("link_logo", "Logo du lien"),
            // قیمت متن
            TuplesKt.to("price_text", "Texte du prix"),
            // نظر لوگو
            TuplesKt.to("comment_logo", "Logo du commentaire"),
            // لوگو
            TuplesKt.to("down_logo", "Logo descendant"),
            // لوگو
            TuplesKt.to("up_logo", "Logo ascendant"),
            // ذخیره لوگو
            TuplesKt.to("save_logo", "Logo de sauvegarde"),
            // ذخیره لوگوی پر
            TuplesKt.to("save_logo_fill", "Logo sauvegardé"),
            // ارسال لوگو
            TuplesKt.to("send_logo", "Logo d'envoi"),
            // لوگوی اشتراک گذاری
            TuplesKt.to("share_logo", "Logo de partage"),
            // لوگوی ستاره
            TuplesKt.to("star_logo", "Logo d'étoile"),
            // درصد تخفیف
            TuplesKt.to("off_percent", "Pourcentage de réduction"),
            // رنگ خاموش
            TuplesKt.to("off_color", "Couleur de la réduction"),
            // رنگ پشت بندی
            TuplesKt.to("reply_color", "Couleur de fond de la réponse"),
            // رنگ بک گراند بند
            TuplesKt.to("tag_color", "Couleur de fond de l'étiquette"),
            // اندازه عکس
            TuplesKt.to("profile_size", "Taille du profil"),
            // ارتفاع پاسخ
            TuplesKt.to("reply_elevation", "Élévation de la réponse"),
            // ارتفاع برچسب
            TuplesKt.to("tag_elevation", "Élévation de l'étiquette"),
            // شعاع بند
            TuplesKt.to("tag_radius", "Rayon de l'étiquette"),
            // پاسخ
            TuplesKt.to("reply_radius", "Rayon de la réponse"),
            // شعاع خاموش
            TuplesKt.to("off_radius", "Rayon de la réduction"),
            // مارژین لاین
            TuplesKt.to("marginline", "Marge"),
            // نمایش دکمه پاسخ
            TuplesKt.to("comment_show", "Afficher le bouton de réponse"),
            // نمایش دکمه ذخیره
            TuplesKt.to("save_show", "Afficher le bouton de sauvegarde"),
            // نمایش دکمه اشتراک گذاری
            TuplesKt.to("share_show", "Afficher le bouton d'envoi"),
            // ارتفاع
            TuplesKt.to("elevation", "Élévation"),
            // لوگو
            TuplesKt.to("logo_size", "Taille du logo"),
            // سبک مورد لیست آیتم
            TuplesKt.to("listing_item_style", "Style des éléments de la liste"),
            // اضافه کردن آیتم
            TuplesKt.to("add_item", "Ajouter un élément"),
            TuplesKt.to("cate", "Catégorie"),
            // تاریخ
            TuplesKt.to("date", "Date"),
            // لینک
            TuplesKt.to("link", "Lien"),
            // عکس
            TuplesKt.to("photo", "Photo"),
            // عکس
            TuplesKt.to("profile", "Profil"),
            // نام لیست پاسخ
            TuplesKt.to("reply_name", "Nom du répondant"),
            // عکس لیست پاسخ
            TuplesKt.to("reply_profile", "Profil du répondant"),
            // متن لیست پاسخ
            TuplesKt.to("reply_text", "Texte de la réponse"),
            // دیده شده
            TuplesKt.to("seen", "Vu"),
            // متن خالی را ارسال کنید
            TuplesKt.to("send_empty_text", "Texte vide d'envoi"),
            // نظر متن ارسال می کند
            TuplesKt.to("send_text", "Texte d'envoi"),
            // ستاره
            TuplesKt.to("star", "Étoile"),
            // برچسب ها
            TuplesKt.to("tags", "Étiquettes"),
            // نوع
            TuplesKt.to("type", "Type"),
            // پیام من
            TuplesKt.to("me", "Mon message"),
            // ویرایش عنصر
            TuplesKt.to("edit_item", "Modifier l'élément"),
            // موارد حرکت به بالا
            TuplesKt.to("up_item", "Déplacer vers le haut"),
            // پایین عنصر
            TuplesKt.to("down_item", "Déplacer vers le bas"),
            // کپی مورد
            TuplesKt.to("duplicate_item", "Dupliquer l'élément"),
            // حذف مورد
            TuplesKt.to("delete_item", "Supprimer l'élément"),
            // آدرس صفحه وب
            TuplesKt.to("webview_url", "URL de la page Web"),
            // برنامه را به روز کنید
            TuplesKt.to("update_applin_studio", "Mettre à jour Applin Studio"),
            // نسخه کنونی
            TuplesKt.to("current_version", "Version actuelle"),
            // نسخه بروزرسانی
            TuplesKt.to("update_version", "Version de mise à jour"),
            // بروزرسانی
            TuplesKt.to("update", "Mettre à jour"),
            // رنگ متن navigator
            TuplesKt.to("appnav_text_color", "Couleur du texte de navigation"),
            // اندازه متن Navigator
            TuplesKt.to("appnav_text_size", "Taille du texte de navigation"),
            // سبک متن Navigator
            TuplesKt.to("appnav_text_style", "Style du texte de navigation"),
            // اندازه لوگوی Navigator
            TuplesKt.to("appnav_logo_size", "Taille du logo de navigation"),
            // مارژین نویسی
            TuplesKt.to("appnav_margin", "Marge de navigation"),
            // MARGINLINE Navigator
            TuplesKt.to("appnav_marginline", "Ligne de marge de navigation"),
            // شعاع برنامه اندیس
            TuplesKt.to("appnav_radius", "Rayon de navigation"),
            // ارتفاع Navigator
            TuplesKt.to("appnav_elevation", "Élévation de navigation"),
            // رنگ Navigator
            TuplesKt.to("appnav_color", "Couleur de navigation"),
            // hover logo
            TuplesKt.to("logo_hover", "Survol du logo"),
            // صفحات
            TuplesKt.to("page", "Page"),
            // ویرایش دکمه
            TuplesKt.to("edit_button", "Modifier le bouton"),
            // فرستادن به انتهای
            TuplesKt.to("send_to_end", "Envoyer à la fin"),
            // برگشت به شروع
            TuplesKt.to("back_to_start", "Retour au début"),
            // اضافه کردن دکمه
            TuplesKt.to("add_button", "Ajouter un bouton"),
            // حذف دکمه
            TuplesKt.to("delete_button", "Supprimer le bouton"),
            // دکمه Navigator را اضافه نمی کند 5 دکمه بر روی 5 دکمه
            TuplesKt.to("cannot_add_appnav_button_over_5_buttons", "Impossible d'ajouter un bouton de navigation au-delà de 5 boutons."),
            // نمی تواند دکمه های Navigator را حذف کند
            TuplesKt.to("cannot_remove_appnav_buttons_when_are_less_than_3", "Impossible de supprimer les boutons de navigation s'ils sont moins de 2."),
            // قبول کرده
            TuplesKt.to("accepted", "Accepté"),
            // رد شده
            TuplesKt.to("rejected", "Refusé"),
            // در حال بررسی
            TuplesKt.to("checking", "Vérification en cours…"),
            // این لیست خالی است
            TuplesKt.to("this_list_is_empty", "Cette liste est vide"),
            // متن خالی
            TuplesKt.to("empty_text", "Texte vide"),
            // متن خالی نشان دهید
            TuplesKt.to("empty_text_show", "Afficher le texte vide"),
            // اندازه متن خالی
            TuplesKt.to("empty_text_size", "Taille du texte vide"),
            // رنگ متن خالی
            TuplesKt.to("empty_text_color", "Couleur du texte vide"),
            // سبک متن خالی
            TuplesKt.to("empty_text_style", "Style du texte vide"),
            // لوگوی خالی
            TuplesKt.to("empty_logo", "Logo vide"),
            // لوگوی خالی را نشان دهد
            TuplesKt.to("empty_logo_show", "Afficher le logo vide"),
            // اندازه لوگوی خالی
            TuplesKt.to("empty_logo_size", "Taille du logo vide"),
            // ویژگی های خالی
            TuplesKt.to("empty_properties", "Propriétés vides"),
            // بدون پرداخت
            TuplesKt.to("no_payments", "Aucun paiement"),
            // بدون بلیط
            TuplesKt.to("no_tickets", "Aucun billet"),
            // بدون پروژه
            TuplesKt.to("no_projects", "Aucun projet"),
            // بدون نسخه
            TuplesKt.to("no_releases", "Aucune version"),
            // تمام صفحه
            TuplesKt.to("full_screen", "Plein écran"),
            // ویرایش صفحه عکس
            TuplesKt.to("edit_photo_page", "Modifier la page de la photo"),
            // ویرایش صفحه ویدئو
            TuplesKt.to("edit_video_page", "Modifier la page vidéo"),
            // منبع خصوصیات
            TuplesKt.to("source_property", "Propriété source"),
            // صفحه عکس
            TuplesKt.to("photo_page", "Page de la photo"),
            // صفحه ویدئو
            TuplesKt.to("video_page", "Page vidéo"),
            // فهرست پروژه
            TuplesKt.to("project_listing", "Liste de projets"),
            // روز
            TuplesKt.to("days", "jours"),
            // زمان
            TuplesKt.to("time", "Temps"),
            // فهرست ویدئو
            TuplesKt.to("video_listing", "Liste vidéo"),
            // ویرایش لیست
            TuplesKt.to("edit_listing", "Modifier la liste"),
            // فهرست مخاطبین
            TuplesKt.to("contact_listing", "Contacter la liste"),
            // فهرست یادداشت ها
            TuplesKt.to("note_listing", "Note de la liste"),
            // بارگیری
            TuplesKt.to("download", "Télécharger"),
            // بیوگرافی
            TuplesKt.to("bio", "Biographie"),
            // ورود
            TuplesKt.to("login", "Connexion"),
            // ایجاد یک حساب کاربری
            TuplesKt.to("create_account", "Créer un compte"),
            // کلید پرداخت
            TuplesKt.to("payment_keys", "Clés de paiement"),
            // کلید پرداخت
            TuplesKt.to("zarinpal_merchant_id", "Identifiant marchand ZarinPal"),
            // کلید پرداخت Bazaar
            TuplesKt.to("bazaar_payment_key", "Clé de paiement Bazaar"),
            // کلید پرداخت Myket
            TuplesKt.to("myket_payment_key", "Clé de paiement Myket"),
            // آیا تمایل به خروج از این حساب دارید
            TuplesKt.to("do_you_want_to_logout_from_this_account", "Voulez-vous vous déconnecter de ce compte ?"),
                // خروج
            TuplesKt.to("logout", "Déconnexion"),
                // شارژ کیف پول
            TuplesKt.to("recharge_wallet", "Recharger le portefeuille"),
            // شارژ کردن کیف پول شما برای خرید این محصول کافی نیست ، اول کیف پول خود را شارژ کنید
            TuplesKt.to("charging_your_wallet_is_not_enough_to_buy_this_product_charge_your_wallet_first", "Recharger votre portefeuille n'est pas suffisant ; pour acheter ce produit, rechargez d'abord votre portefeuille."),
                // پروفایل
            TuplesKt.to("profile_page", "Page de profil"),
            TuplesKt.to("edit_profile_page", "Modifier la page de profil"),
                // ایمیل
            TuplesKt.to("robindoe_mail_example", "robindoe@mail.example"),
                // این کد نسخه قبلاً وجود دارد
            TuplesKt.to("this_version_code_has_already_released", "Ce code de version a déjà été publié"),
                // ویرایش پروفایل
            TuplesKt.to("edit_profile", "Modifier le profil"),
                // نام را تنظیم کنید
            TuplesKt.to("set_name", "Définir le nom"),
                // حذف حساب
            TuplesKt.to("delete_account", "Supprimer le compte"),
                // تغییر رمز عبور
            TuplesKt.to("change_password", "Changer le mot de passe"),
                // تمایل به خروج از حساب خود دارید
            TuplesKt.to("do_you_want_to_logout_from_your_account", "Voulez-vous vous déconnecter de votre compte ?"),
                // آیا تمایلی به حذف حساب خود دارید؟ پس از حذف حساب ، تمام داده های شما در پایگاه داده اپلین مانند پروژه ها ، سفارشات و ... محصولات حذف خواهند شد
            TuplesKt.to("do_you_want_to_delete_your_account_after_deleting_account_all_your_data_s_in_applin_database_will_be_removed_such_as_projects_orders_products", "Voulez-vous supprimer votre compte ? Après la suppression du compte, toutes vos données dans la base de données Applin seront supprimées, telles que les projets, les commandes, les produits, …"),
                // در کنار شما ، حساب شما با موفقیت حذف شده است
            TuplesKt.to("good_bye_your_account_successfully_deleted", "Au revoir ! Votre compte a été supprimé avec succès."),
                // گذرواژه فعلی
            TuplesKt.to("current_password", "Mot de passe actuel"),
                // تغییر رمز عبور
            TuplesKt.to("change", "Changer"),
                // رمز عبور شما با موفقیت تغییر یافت
            TuplesKt.to("your_password_successfully_changed", "Votre mot de passe a été modifié avec succès."),
                // ایجاد
            TuplesKt.to("create", "Créer"),
                // نام مستعار
            TuplesKt.to("nick_name", "Surnom"),
                // نماد جستجو
            TuplesKt.to("search_icon", "Rechercher une icône…"),
                // انتخاب کنید
            TuplesKt.to("choose", "Choisir"),
                // رنگ نماد
            TuplesKt.to("icon_color", "Couleur de l'icône"),
                // منوی عنوان
            TuplesKt.to("title_menu", "Menu du titre"),
                // مسیرهای صفحه
            TuplesKt.to("page_routes", "Routes de la page"),
                // مرکز
            TuplesKt.to("center", "Centre"),
                // بارگذاری نمایه
            TuplesKt.to("upload_profile", "Télécharger le profil"),
                // استدلال 1
            TuplesKt.to("argument_1", "Argument 1"),
                // استدلال 2
            TuplesKt.to("argument_2", "Argument 2"),
                // استدلال 3
            TuplesKt.to("argument_3", "Argument 3"),
                // شماره صفحه
            TuplesKt.to("page_number", "Numéro de page"),
                // مهلت
            TuplesKt.to("timeout", "Délai d'attente"),
                // شماره تلفن
            TuplesKt.to("phone_number", "Numéro de téléphone"),
                // پیام
            TuplesKt.to("message", "Message"),
                // آدرس ایمیل
            TuplesKt.to("email_address", "Adresse e-mail"),
                // موضوع ایمیل
            TuplesKt.to("email_subject", "Sujet de l'e-mail"),
                // درخواست داده ها
            TuplesKt.to("request_data", "Demander des données"),
                // نوع عنصر
            TuplesKt.to("element_type", "Type d'élément"),
                // کد مشخصه عضو
            TuplesKt.to("element_id", "ID de l'élément"),
                // نام عنصر
            TuplesKt.to("element_name", "Nom de l'élément"),
                // ارزش
            TuplesKt.to("value", "Valeur"),
                // نام محصول
            TuplesKt.to("product_name", "Nom du produit"),
                // قیمت محصول
            TuplesKt.to("product_price", "Prix du produit"),
                // افزودن مسیر
            TuplesKt.to("add_route", "Ajouter une route"),
                // دستور
            TuplesKt.to("command", "Commande"),
                // افزودن آیتم فهرست
            TuplesKt.to("add_list_item", "Ajouter un élément de liste"),
                // فهرست منو
            TuplesKt.to("menu_listing", "Liste du menu"),
                // نام بسته / برنامه
            TuplesKt.to("package_app_name", "Nom du package/application"),
                // لیست آیتم ها
            TuplesKt.to("listing_items", "Articles de la liste"),
                // مدیر پرس و جوهای فهرست
            TuplesKt.to("listing_query_manager", "Gestionnaire de requêtes de liste"),
            // ویدئو
            TuplesKt.to("video", "Vidéo"),
            // نوع آیتم لیست آیتم
            TuplesKt.to("item_listing_type", "Type d'élément de liste"),
            // لطفا نوع لیست آیتم خود را انتخاب کنید
            TuplesKt.to("please_choose_your_item_listing_type", "Veuillez choisir le type d'élément de liste"),
            // مورد پست
            TuplesKt.to("post_item", "Publier un élément"),
            // مورد پروژه
            TuplesKt.to("project_item", "Élément de projet"),
            // مورد فروشگاه
            TuplesKt.to("shop_item", "Élément de boutique"),
            // مورد ویدئو
            TuplesKt.to("video_item", "Élément vidéo"),
            // ارسال مورد
            TuplesKt.to("send_item", "Envoyer l'élément"),
            // پست شما با موفقیت ارسال شد
            TuplesKt.to("your_post_successfully_sent", "Votre publication a été envoyée avec succès"),
            // وضعیت مورد
            TuplesKt.to("item_stat", "Statut de l'élément"),
            // استثنای رد پستتان
            TuplesKt.to("exception_of_reject", "Exception de refus"),
            // مورد پست شما با موفقیت ویرایش شد
            TuplesKt.to("your_post_item_successfully_edited", "Votre élément a été modifié avec succès"),
            // پروژه ها
            TuplesKt.to("projects", "Projets"),
            // پست ها
            TuplesKt.to("posts", "Publications"),
            // محصولات
            TuplesKt.to("products", "Produits"),
            // اضافه کردن پرس و جو
            TuplesKt.to("add_query", "Ajouter une requête"),
            // پرس و جو
            TuplesKt.to("query", "Requête "),
            // صفحه پیدا نمی شود
            TuplesKt.to("cannot_find_page", "Impossible de trouver la page."),
            // آیا تمایلی برای حذف پرس و جو دارید
            TuplesKt.to("do_you_want_to_remove_query", "Voulez-vous supprimer la requête ?"),
            // نوع پست
            TuplesKt.to("post_type", "Type de publication"),
            // تعلیق!
            TuplesKt.to("suspended", "Suspendu !"),
            // حساب شما از سوی ادمین اپلین تعلیق شده است
            TuplesKt.to("your_account_has_been_suspended_by_applin_admin", "Votre compte a été suspendu par l'administrateur d'Applin"),
            // صفحه لیست
            TuplesKt.to("listing_page", "Page de liste"),
            // بلیط های مدیریت
            TuplesKt.to("admin_tickets", "Tickets Admin"),
            // به این بلیط پاسخ دهید
            TuplesKt.to("reply_to_this_ticket", "Répondre à ce ticket"),
            // با موفقیت ارسال شد
            TuplesKt.to("successfully_sent", "Envoyé avec succès"),
            // بدون فهرست
            TuplesKt.to("no_listing", "Pas de liste"),
            // نه پرسش
            TuplesKt.to("no_queries", "Pas de requêtes"),
            // این گپ با موفقیت اضافه شد
            TuplesKt.to("this_chat_successfully_added", "Ce chat a été ajouté avec succès."),
            // حذف چت
            TuplesKt.to("delete_chat", "Supprimer le chat"),
            // علامت گذاری به عنوان خوانده شده
            TuplesKt.to("mark_as_read", "Marquer comme lu"),
            // سابقه را پاک کنید
            TuplesKt.to("clear_history", "Effacer l'historique"),
            // مسدود کردن کاربر
            TuplesKt.to("block_user", "Bloquer l'utilisateur"),
            // پاسخ
            TuplesKt.to("reply", "Répondre"),
            // پین
            TuplesKt.to("pin", "Épingler"),
            // ویرایش
            TuplesKt.to("edit", "Modifier"),
            // حذف
            TuplesKt.to("delete", "Supprimer"),
            // پیام پین شده
            TuplesKt.to("pinned_message", "Message épinglé"),
            // پاسخ به
            TuplesKt.to("reply_to_0", "Répondre à 0"),
            // پاسخ به
            TuplesKt.to("reply_to", "Répondre à"),
            TuplesKt.to("robin", "Robin"),
            // ویرایش پیام
            TuplesKt.to("edit_message", "Modifier le message"),
            // ادیت شد
            TuplesKt.to("edited", "modifié"),
            // تصویر
            TuplesKt.to("image", "Image"),
            // ارسال پیام مجاز نیست
            TuplesKt.to("sending_message_not_allowed", "L'envoi de messages n'est pas autorisé"),
            // ارسال درخواست
            TuplesKt.to("send_request", "Envoyer une demande"),
            // شارژ چت
            TuplesKt.to("chat_charge", "Charge de chat"),
            // پشتیبانی بلیط
            TuplesKt.to("ticket_support", "Support des tickets"),
            // چت های اپلین
            TuplesKt.to("applin_chats", "Chats Applin"),
            // 1000 گپ
            TuplesKt.to("_1k_chats", "1\u202f000 chats"),
            // 2000 گپ
            TuplesKt.to("_2k_chats", "2\u202f000 chats"),
            // 5000 گپ
            TuplesKt.to("_5k_chats", "5\u202f000 chats"),
            // 10000 گپ
            TuplesKt.to("_10k_chats", "10\u202f000 chats"),
            // گپ
            TuplesKt.to("chats", "chats"),
            // 20000 گپ
            TuplesKt.to("_20k_chats", "20\u202f000 chats"),
            // 20000 گپ + 1000 گپ رایگان
            TuplesKt.to("_20_000_chats_1_000_chats_free", "20\u202f000 chats + 1\u202f000 chats gratuits"),
            // هر گپ 70 IRT
            TuplesKt.to("_70_irr_per_chats", "70 IRT par chat"),
            // تصاویر به عنوان 3 گپ به حساب می آیند
            TuplesKt.to("images_is_3_chats", "Images comptent pour 3 chats"),
            // 1000 گپ
            TuplesKt.to("_1000_chats", "1\u202f000 chats"),
            // هر گپ 190 IRT
            TuplesKt.to("_190_irr_per_chats", "1\u202f900 IRT par chat"),
            // تصاویر: 3 گپ
            TuplesKt.to("images_3_chats", "Images\u00a0: 3 chats"),
            // 20000 گپ + 1200 گپ رایگان
            TuplesKt.to("_20_000_chats_1200_chats_free", "20\u202f000 chats + 1\u202f200 chats gratuits"),
            // هر گپ 70 IRT
            TuplesKt.to("_70_irr_per_chatss", "70 IRT par chat"),
            // هر چت 100 IRT
            TuplesKt.to("_100_irr_per_chats", "1\u202f000 IRT par chat"),
            // 10000 گپ + 900 گپ رایگان
            TuplesKt.to("_10_000_chats_900_chats_free", "10\u202f000 chats + 900 chats gratuits"),
            // هر گپ 130 IRT
            TuplesKt.to("_130_irr_per_chats", "1\u202f300 IRT par chat"),
            // 5000 گپ + 300 گپ رایگان
            TuplesKt.to("_5000_chats_300_chats_free", "5\u202f000 chats + 300 chats gratuits"),
            // 2000 گپ + 100 گپ رایگان
            TuplesKt.to("_2000_chats_100_chats_free", "2\u202f000 chats + 100 chats gratuits"),
            // هر گپ 160 IRT
            TuplesKt.to("_160_irr_per_chats", "1\u202f600 IRT par chat"),
            // گپهای شما با موفقیت شارژ شد
            TuplesKt.to("your_chats_successfully_charged", "Vos chats ont été chargés avec succès"),
            // $ 12
            TuplesKt.to("_12ss", "12 $"),
            // $ 5
            TuplesKt.to("_5", "5 $"),
            // $ 10
            TuplesKt.to("_10ss", "10 $"),
            // $ 20
            TuplesKt.to("_20", "20 $"),
            // $ 30
            TuplesKt.to("_30", "30 $"),
            // $ 50
            TuplesKt.to("_50", "50 $"),
            // $ 100
            TuplesKt.to("_100", "100 $"),
            // $ 40
            TuplesKt.to("_40", "40 $"),
            // نمی توان کمتر از 5 دلار شارژ کرد
            TuplesKt.to("cannot_charge_lesser_than_5", "Impossible de facturer moins de 5 $"),
            // نمی توان بیشتر از 100 دلار شارژ کرد
            TuplesKt.to("cannot_charge_upper_than_100", "Impossible de facturer plus de 100 $"),
            // گپ
            TuplesKt.to("per_chats", "par discussion"),
            // بارگیری مجدد کیف پول
            TuplesKt.to("charge_wallet", "Recharger le portefeuille"),
            // لطفا روش پرداخت خود را انتخاب کنید
            TuplesKt.to("please_choose_your_payment_method", "Veuillez choisir votre mode de paiement"),
            // پرداخت Tether
            TuplesKt.to("pay_tether", "Payer en Tether"),
            // پرداخت Google
            TuplesKt.to("google_pay", "Google Pay"),
            // پی پال
            TuplesKt.to("paypal", "PayPal"),
            // قیمت برای پرداخت
            TuplesKt.to("price_to_pay", "Prix à payer"),
            // 12 USDT
            TuplesKt.to("_12_usdt", "12 USDT"),
            // نوع ارز
            TuplesKt.to("currency_type", "Type de devise"),
            TuplesKt.to("tether_usdt", "Tether (USDT)"),
            // 12 دلار
            TuplesKt.to("zs22", "12 $"),
            // قیمت شارژ
            TuplesKt.to("charging_price", "Prix de chargement"),
            // روش پرداخت
            TuplesKt.to("payment_method", "Méthode de paiement"),
            // ارز حسابی
            TuplesKt.to("crypto_currency", "Crypto-monnaie"),
            // یسدت
            TuplesKt.to("usdt", "USDT"),
            TuplesKt.to("goto_pay", "Aller au paiement"),
            TuplesKt.to("dollar_usd", "Dollar (USD)"),
            // Usdt
            TuplesKt.to("usdts", "USDT"),
            // پرداخت با ارز رمزنگاری شده
            TuplesKt.to("pay_with_crypto_currency", "Payer avec une crypto-monnaie"),
            // لطفا شبکه و رمز برای پرداخت را کپی کنید
            TuplesKt.to("please_copy_network_and_token_for_paying", "Veuillez copier le réseau et le jeton pour le paiement"),
                // شبکه
            TuplesKt.to("network", "Réseau"),
                // TRC20
            TuplesKt.to("trc20", "TRC20"),
                // نشانه
            TuplesKt.to("token", "Jeton"),
                // برای کپی کردن کلیک کنید
            TuplesKt.to("click_to_copy", "Cliquez pour copier"),
                // پرداخت انجام شد
            TuplesKt.to("done_pay", "Paiement effectué"),
                // شبکه ارز حساب شما با موفقیت کپی شده است
            TuplesKt.to("crypto_currency_network_successfully_copied", "Réseau de crypto-monnaie copié avec succès."),
                // رمز ارز حسابی شما با موفقیت کپی شده است
            TuplesKt.to("crypto_currency_token_successfully_copied", "Jeton de crypto-monnaie copié avec succès."),
                // درخواست پرداخت شما با موفقیت انجام شد
            TuplesKt.to("your_payment_request_successfully_done", "Votre demande de paiement a été effectuée avec succès."),
                // این ویژگی در نسخه های آینده در دسترس خواهد بود
            TuplesKt.to("this_feature_will_be_available_in_future_versions", "Cette fonctionnalité sera disponible dans les versions futures."),
            // ویرایشگر
            TuplesKt.to("editor", "Éditer"),
            // صفحه
            TuplesKt.to("pagez", "Page "),
            // صفحه
            TuplesKt.to("sxsx", "Page"),
            // صفحه خود را انتخاب کنید
            TuplesKt.to("choose_your_page", "Choisissez votre page"),
            // Web Route 1
            TuplesKt.to("web_route_1", "Route Web 1"),
            // حذف مسیر
            TuplesKt.to("delete_route", "Supprimer la route"),
            // مسیر جدید اضافه کنید
            TuplesKt.to("add_new_route", "Ajouter une nouvelle route"),
            // Web Route
            TuplesKt.to("web_route", "Route Web"),
            // مسیرهای WEB
            TuplesKt.to("webroutes", "Routes Web"),
            // مسیر وب اضافه کنید
            TuplesKt.to("add_web_route", "Ajouter une route Web"),
            // نمای Tabview 1
            TuplesKt.to("tabview_1", "Vue de l'onglet 1"),
            // پست شما با موفقیت ویرایش شد
            TuplesKt.to("your_post_successfully_edited", "Votre publication a été modifiée avec succès."),
            // پست شما با موفقیت حذف شد
            TuplesKt.to("your_post_was_successfully_deleted", "Votre publication a été supprimée avec succès."),
            // پست شما با موفقیت کپی شد
            TuplesKt.to("your_post_was_successfully_duplicated", "Votre publication a été dupliquée avec succès."),
            // دیسک ابر
            TuplesKt.to("cloud_disk", "Disque Cloud"),
            // گالری
            TuplesKt.to("gallery", "Galerie"),
            // دوربین
            TuplesKt.to("camera", "Caméra"),
            // فایل
            TuplesKt.to("file", "Fichier"),
            // مکان
            TuplesKt.to("location", "Localisation"),
            // تماس
            TuplesKt.to("contact", "Contact"),
            // آهنگ
            TuplesKt.to("music", "Musique"),
            TuplesKt.to("robin2_0_1_zip", "Robin2–0.1.zip"),
            // 10.4 KB zip
            TuplesKt.to("_10_4_kb_zip", "10,4 KB ZIP"),
            // فایل با موفقیت بارگذاری شد
            TuplesKt.to("file_was_successfully_uploaded", "Fichier téléchargé avec succès."),
            // نوع فایل بارگذاری
            TuplesKt.to("upload_filetype", "type de fichier de téléchargement"),
            // بارگیری فایل ناموفق
            TuplesKt.to("file_upload_failed", "Échec du téléchargement du fichier"),
            // فایل با موفقیت بارگذاری شد
            TuplesKt.to("file_uploaded_successfully", "Fichier téléchargé avec succès"),
            // استفاده شده
            TuplesKt.to("used", "Utilisé"),
            // رایگان
            TuplesKt.to("free", "Libre"),
            // طرح ذخیره سازی
            TuplesKt.to("storage_plan", "Plan de stockage"),
            // 1024 مگابایت
            TuplesKt.to("_1024_mb", "1024 Mo"),
            // اندازه ذخیره سازی
            TuplesKt.to("storage_size", "Taille de stockage"),
            // اندازه استفاده شده
            TuplesKt.to("used_size", "Taille utilisée"),
            // 881 مگابایت
            TuplesKt.to("_881_mb", "881 Mo"),
            // خودکار
            TuplesKt.to("automatic", "Automatique"),
            // پرداخت
            TuplesKt.to("payment", "Paiement"),
            // 10000 تومان
            TuplesKt.to("_10_000_irt", "10 000 IRT"),
            // در حال حاضر پرداخت کنید
            TuplesKt.to("pay_now", "Payer maintenant"),
            // نمایش شرایط ذخیره سازی ابر
            TuplesKt.to("show_cloud_storage_terms", "Afficher les conditions de stockage cloud"),
            // 1
            TuplesKt.to("_1", "1"),
            // اندازه رایگان
            TuplesKt.to("free_size", "Taille libre"),
            // 143 مگابایت
            TuplesKt.to("_143_mb", "143 Mo"),
            // MB
            TuplesKt.to("mb", "Mo"),
            // لیست بنر
            TuplesKt.to("banner_listing", "Liste des bannières"),
            // مورد گالری
            TuplesKt.to("gallery_item", "Élément de la galerie"),
            // وب سایت رسمی
            TuplesKt.to("official_website", "Site officiel"),
            // نسخه رابط کاربری
            TuplesKt.to("applin_version", "Version de l'interface utilisateur"),
            TuplesKt.to("_0_6_3_dev", "0.9.2"),
            // درباره خود
            TuplesKt.to("about", "À propos de"),
            // یافت نشد
            TuplesKt.to("not_found", "Non trouvé"),
            // پیدا شده
            TuplesKt.to("found", "trouvé"),
            // صفحه فروشگاه
            TuplesKt.to("shop_page", "Page de la boutique"),
            // اضافه کردن به سبد خرید
            TuplesKt.to("add_to_checkout", "Ajouter au panier"),
            // لیست اطلاعات
            TuplesKt.to("info_listing", "Liste d'informations"),
            // لیستینگ اطلاعات
            TuplesKt.to("infos_listing", "Liste d'informations"),
            // مورد اطلاعات
            TuplesKt.to("info_item", "Élément d'information"),
            // با موفقیت خریداری شده است
            TuplesKt.to("was_successfully_purchased", "a été acheté avec succès."),
            // سازنده فرم برنامه
            TuplesKt.to("app_form_builder", "Constructeur de formulaires d'application"),
            // بکنید نام
            TuplesKt.to("input_name", "Nom du champ"),
            // زمینه
            TuplesKt.to("field", "Champ"),
            // پرس و جو را حذف کنید
            TuplesKt.to("remove_query", "Supprimer la requête"),
            // قسمت را حذف کنید
            TuplesKt.to("remove_field", "Supprimer le champ"),
            // آیا تمایلی برای حذف این زمینه دارید؟
            TuplesKt.to("do_you_want_to_remove_field", "Voulez-vous supprimer le champ?"),
            // نقشه
            TuplesKt.to("map", "Carte"),
            // نقشه (اختیاری)
            TuplesKt.to("map_optional", "Carte (optionnel)"),
            // فرم را حذف کنید
            TuplesKt.to("remove_form", "Supprimer le formulaire"),
            // آیا تمایلی برای حذف این فرم دارید؟
            TuplesKt.to("do_you_want_to_remove_form", "Voulez-vous supprimer le formulaire?"),
            TuplesKt.to("edit_form", "Modifier le formulaire"),
            TuplesKt.to("no_forms", "Aucun formulaire"),
            TuplesKt.to("form_successfully_created", "Formulaire créé avec succès."),
            // اضافه کردن فرم
            TuplesKt.to("add_form", "Ajouter un formulaire"),
            TuplesKt.to("appforms_successfully_created", "Formulaires de l'application créés avec succès."),
            // فرم با موفقیت حذف شد
            TuplesKt.to("form_was_successfully_removed", "Le formulaire a été supprimé avec succès."),
            TuplesKt.to("no_fields", "Aucun champ"),
            // فیلد را اضافه کنید
            TuplesKt.to("add_field", "Ajouter un champ"),
            TuplesKt.to("name_field_cannot_be_empty", "Le champ du nom ne peut pas être vide."),
            // فیلد با موفقیت حذف شد
            TuplesKt.to("field_was_successfully_removed", "Le champ a été supprimé avec succès."),
            TuplesKt.to("form_page", "Page du formulaire"),
            // عناصر فرم
            TuplesKt.to("form_elements", "Éléments du formulaire"),
            // پستی
            TuplesKt.to("postal", "Postale"),
            // شارژ کیف پول برای
            TuplesKt.to("wallet_charge_for", "Charge du portefeuille pour"),
            // ارسال پست شما انجام نشد
            TuplesKt.to("fail_to_send_your_post", "Échec de l'envoi de votre publication"),
            // ویرایش پست شما شکست خورد
            TuplesKt.to("fail_to_edit_your_post", "Échec de la modification de votre publication"),
            // حذف پست خود را ناموفق کرد
            TuplesKt.to("fail_to_delete_your_post", "Échec de la suppression de votre publication"),
            // پست شما با موفقیت کپی و حذف شد
            TuplesKt.to("your_post_was_successfully_duplicated_and_deleted", "Votre publication a été dupliquée et supprimée avec succès."),
            // ناموفق در کپی و حذف پست خود را
            TuplesKt.to("fail_to_duplicate_and_delete_your_post", "Échec de la duplication et de la suppression de votre publication"),
            // ناموفق در کپی پست شما
            TuplesKt.to("fail_to_duplicate_your_post", "Échec de la duplication de votre publication"),
            // قبولی در مورد
            TuplesKt.to("accept_item", "Accepter l'élément"),
            // بنرهای
            TuplesKt.to("banners", "Bannières"),
            // گپ ها
            TuplesKt.to("sxsc", "Chats"),
            // نظرات
            TuplesKt.to("comments", "Commentaires"),
            // تماس
            TuplesKt.to("contacts", "Contacts"),
            // مطلع
            TuplesKt.to("info", "Informations"),
            // مطلع
            TuplesKt.to("infos", "Informations"),
            // یادداشت ها
            TuplesKt.to("notes", "Notes"),
            // مورد بنر
            TuplesKt.to("banner_item", "Élément de bannière"),
            // آیتم
            TuplesKt.to("infos_item", "Élément d'informations"),
            // مورد
            TuplesKt.to("item", "Élément"),
            // مدیریت فروش
            TuplesKt.to("sales_management", "Gestion des ventes"),
            // بدون فروش
            TuplesKt.to("no_sales", "Aucune vente."),
            // تغییر وضعیت
            TuplesKt.to("change_status", "Changer le statut"),
            // تکرار و حذف
            TuplesKt.to("duplicate_amp_delete", "Dupliquer et supprimer"),
            // اضافه کردن به گپ
            TuplesKt.to("add_to_chats", "Ajouter aux discussions"),
            // ناموفق در اضافه کردن این ایمیل به گپ
            TuplesKt.to("fail_to_add_this_email_to_chat", "Échec de l'ajout de cet e-mail à la discussion."),
            // این گپ قبلاً اضافه شده است
            TuplesKt.to("this_chat_has_already_added", "Cette discussion a déjà été ajoutée."),
            TuplesKt.to("files", "Fichier"),
            // باز کردن مسدود کردن
            TuplesKt.to("unblock", "Débloquer"),
            // مجموعه کیف پول برای شارژ
            TuplesKt.to("set_wallet_for_charge", "Définir le portefeuille pour le paiement"),
            // آدرس کیف پول
            TuplesKt.to("wallet_address", "Adresse du portefeuille"),
            // تنظیم و شارژ کنید
            TuplesKt.to("set_and_charge", "Définir et facturer"),
            // نسخه موضوع
            TuplesKt.to("theme_version", "Version du thème"),
            // کد نسخه موضوع
            TuplesKt.to("theme_version_code", "Code de version du thème"),
            // نوع زمینه
            TuplesKt.to("theme_type", "Type de thème"),
            // پیشنمایش موضوع
            TuplesKt.to("theme_preview", "Aperçu du thème"),
            // نشانه را کپی کنید
            TuplesKt.to("copy_token", "Copier le jeton"),
            // قیمت موضوع (IRT)
            TuplesKt.to("theme_price_irt", "Prix du thème (IRT)"),
            // 12000 IRT
            TuplesKt.to("_12_000_irt", "12 000 IRT"),
            // قیمت موضوع ($)
            TuplesKt.to("theme_price_usd", "Prix du thème (USD)"),
            // 15 $
            TuplesKt.to("_15", "15 $"),
            // پیش نویس
            TuplesKt.to("draft", "Brouillon"),
            // حذف شد
            TuplesKt.to("deleted", "Supprimé"),
            // تمام شد
            TuplesKt.to("finished", "Terminé"),
            // لغو شد
            TuplesKt.to("cancelled", "Annulé"),
            // منتقل شده
            TuplesKt.to("transferred", "Transféré"),
            // نشانه موضوع با موفقیت کپی شد
            TuplesKt.to("theme_token_successfully_copied", "Jeton de thème copié avec succès."),
            // سازنده موضوعی
            TuplesKt.to("theme_builder", "Générateur de thèmes"),
            // بدون موضوعات
            TuplesKt.to("no_themes", "Aucun thème"),
            // ایجاد یک موضوع
            TuplesKt.to("create_a_theme", "Créer un thème"),
            // خلاصه کردن
            TuplesKt.to("summary", "Résumé"),
            // نام موضوع
            TuplesKt.to("theme_name", "Nom du thème"),
            // خلاصه موضوع
            TuplesKt.to("theme_summary", "Résumé du thème"),
            // اشتراک تم
            TuplesKt.to("theme_share", "Partage de thème"),
            // لینک عمومی موضوع
            TuplesKt.to("theme_public_link", "Lien public du thème"),
            // نشانه موضوع
            TuplesKt.to("theme_token", "Jeton du thème"),
            // پیوند عمومی تم با موفقیت کپی شد
            TuplesKt.to("theme_public_link_successfully_copied", "Lien public du thème copié avec succès."),
            // ساخته شده توسط تم
            TuplesKt.to("create_by_theme", "Créer par thème"),
            // نصب تم
            TuplesKt.to("install_theme", "Installer le thème"),
            // لینک عمومی موضوع / شناسه موضوع
            TuplesKt.to("theme_public_link_theme_id", "Lien public du thème / ID du thème"),
            // لغو کنید
            TuplesKt.to("cancel", "Annuler"),
            // خرید موضوع
            TuplesKt.to("buy_theme", "Acheter le thème"),
            // استفاده از نشانه
            TuplesKt.to("use_token", "Utiliser le jeton"),
            // جزئیات موضوع
            TuplesKt.to("theme_details", "Détails du thème"),
            // طراح
            TuplesKt.to("designer", "Designer"),
            // قیمت موضوع
            TuplesKt.to("theme_price", "Prix du thème"),
            TuplesKt.to("_12z", "12 $"),
            // سلام
            TuplesKt.to("hello", "Bonjour"),
            // جزئیات پروژه خود را تکمیل کنید
            TuplesKt.to("complete_your_project_details", "Complétez les détails de votre projet"),
            // نصب
            TuplesKt.to("install", "Installer"),
            // موضوع یافت نشد
            TuplesKt.to("theme_not_found", "Thème non trouvé"),
            // توکن نامعتبر است
            TuplesKt.to("token_is_invalid", "Le jeton est invalide."),
            // برای نصب این موضوع خرید کنید
            TuplesKt.to("buy_themez", "Acheter le thème"),
            // این نشانه قبلاً در حساب شما استفاده شده است
            TuplesKt.to("this_token_is_already_used_in_your_account", "Ce jeton est déjà utilisé dans votre compte."),

            // صفحه مد مارک
            TuplesKt.to("markdown_page", "Page MarkDown"),

            // صفحه PDF
            TuplesKt.to("pdf_page", "Page PDF"),

             // در حال دانلود ...
            TuplesKt.to("downloading", "Téléchargement …"),
            // صفحه را کپی کنید
            TuplesKt.to("duplicate_page", "Dupliquer la page"),
             // صفحه را پنهان کنید
            TuplesKt.to("hide_page", "Masquer la page"),
            // نمایش تصاویر همه صفحه
            TuplesKt.to("show_all_pages", "Afficher toutes les pages"),
            // نمایش/طراحی همه صفحه
            TuplesKt.to("show_design_all_pages", "Afficher / Concevoir toutes les pages"),
            // صفحات
            TuplesKt.to("pages", "Pages"),
            // بدون صفحه
            TuplesKt.to("no_pages", "Aucune page"),
            // صفحه مشخص
            TuplesKt.to("visible_page", "Page visible"),

            // شرایط و حریم خصوصی
            TuplesKt.to("terms_amp_privacy", "Conditions générales & Confidentialité"),

            // نسخه ادغام کنید به رابط کاربری کنونی
            TuplesKt.to("merge_release_to_current_ui", "Fusionner la version avec l'interface utilisateur actuelle"),
            // آیا مایلید این نسخه را با طرح UI فعلی خود ادغام کنید؟
            TuplesKt.to("do_you_want_to_marge_this_release_to_your_current_ui_project", "Voulez-vous fusionner cette version avec votre projet d'interface utilisateur actuel\u00a0?"),
            // چت صفحه
            TuplesKt.to("chat_page", "Page de discussion"),
            // پشتیبانی
            TuplesKt.to("support", "Support"),
            // نسخه برداری
            TuplesKt.to("copyz", "Copier"),
            // کپی URL
            TuplesKt.to("copy_url", "Copier l'URL"),

            // بارگیری کامل شد
            TuplesKt.to("download_complete", "Téléchargement terminé"),
            // لطفاً صبر کنید
            TuplesKt.to("please_wait", "Veuillez patienter…"),
            // بارگیری
            TuplesKt.to("downloadings", "Téléchargement de"),
            // صفحه های برنامه
            TuplesKt.to("app_pages", "Pages de l'application"),
            // مدیریت پروژه
            TuplesKt.to("project_management", "Gestion de projet"),
            // افزودن یک صفحه جدید
            TuplesKt.to("add_a_new_page", "Ajouter une nouvelle page"),
            // تمام شد
            TuplesKt.to("finish", "Terminer"),
            // اصطلاح را بپذیرید
            TuplesKt.to("accept_the_term", "Accepter les termes"),
            // یک صفحه برای ویرایش انتخاب کنید
            TuplesKt.to("choose_a_page_to_edit", "Choisissez une page à modifier"),
            // دکمه بالا
            TuplesKt.to("up_button", "Bouton vers le haut"),
            // دکمه پایین
            TuplesKt.to("down_button", "Bouton vers le bas"),
            // دکمه تکرار
            TuplesKt.to("duplicate_button", "Bouton dupliquer"),
            // نمایش در طراحی نوشتن (BETA)
            TuplesKt.to("show_in_compose_design", "Afficher dans le design Compose (BETA)"),
            // شرایط انتشار
            TuplesKt.to("release_terms", "Conditions de Publication"),
            // انتشار برنامه
            TuplesKt.to("publishing_the_application", "Publication de l'Application"),
            // برنامه هر برنامه منتشر شده نه پرداخت یک بار نسخه برای همه نسخه ها اما شما باید یک پرداخت جداگانه برای هر کد نسخه نوبت که متفاوت بر اساس طرح ها است. اگر مایل به پرداخت برای نسخه های جدید
            TuplesKt.to("pterm", "La publication de chaque application n'est pas un paiement unique pour toutes les versions, mais vous devez effectuer un paiement séparé pour chaque code de version, qui varie en fonction des plans. Si vous ne souhaitez pas payer pour les nouvelles versions de votre application, vous pouvez utiliser le premier plan."),
            // انتخاب یک لوگو و نام مناسب
            TuplesKt.to("choosing_a_suitable_logo_and_name", "Choisir un Logo et un Nom Appropriés"),
            // برای انتشار برنامه در طرح هایی که یک خروجی APK فقط دارند باید یک لوگو مناسب و نام انتخاب کنید،
            TuplesKt.to("pterm2", "Pour publier l'application dans les plans qui ont une sortie APK, vous devez choisir un logo et un nom appropriés."),
            // مشاهده قوانین علامت تجاری
            TuplesKt.to("observing_trademark_laws", "Respecter les Lois sur les Marques Déposées"),
            // هنگام انتخاب لوگو و نام برنامه شما باید به شدت قوانین علامت تجاری رعایت شود و برنامه شما باشد که دارای نام یا لوگو مشابه تعلق ندارد.
            TuplesKt.to("pterm3", "Lors du choix du logo et du nom de l'application, vous devez strictement respecter les lois sur les marques déposées, et votre application ne doit pas avoir de noms ou de logos similaires."),
            // داشتن یک محتوای مناسب و محتوا
            TuplesKt.to("pterm4", "Avoir du Contenu et un Contenu Approprié"),
            // برنامه شما باید مفید است، حتی اگر ناقص ، به طوری که آن را به وسیله تیم اپلین مجاز نیست. استفاده از هر گونه محتوا که شکستن کارهای شما را رد می کند.
            TuplesKt.to("pter5", "Votre application doit avoir du contenu et être fonctionnelle, même si elle est incomplète, pour être approuvée par l'équipe Applin. Si vous utilisez un contenu qui enfreint les règles d'Applin, votre application sera rejetée."),

            // تجدید نظر و زمان تصویب تا زمان انتشار
            TuplesKt.to("review_and_approval_time_until_publication", "Délai de Révision et d'Approbation jusqu'à la Publication"),
            // تیم تجدید نظر پس از تصویب برنامه های کاربردی یک مولانا هندل را تدارک خواهد داد که در آن هندل شما حداکثر در 24 ساعت تا 3 ساعت پس از تصویب من گذاشتم. (اگر مقامات برنامه را تصویب نکردند و طرح شما صورتحساب دارد ، هزینه به کیف پول شما باز می گردد)
            TuplesKt.to("pterm6", "Après la révision initiale, l'équipe Applin préparera le lien de téléchargement pour l'APK et l'AAB de votre application dans les 3 à 24 heures suivant l'approbation. Si l'équipe Applin ne l'approuve pas et que votre plan implique des frais, le coût ne sera pas perdu et sera retourné à votre portefeuille sous forme de crédit."),

            // تأیید رد بازار
            TuplesKt.to("market_rejection", "Rejet par les Marchés"),
            // اگر بازار را تأیید نکنید ، می توانید یک بلیط باز کنید و در آن صورت ، اگر تیم اپلین بقیه چیزهایی که مانند اصلاحیه ها و پرداخت مجزا کارآمد باشد انجام دهند. من مانند آن بودم. اما اگر مشکل هنگام مشاهده یا تأیید بازار ، بیشتر از نسخه شما بود باید برای انتشار مجدد یک مولانا و پرداخت تازه مطرح کنید.
            TuplesKt.to("pterm7", "Si les marchés n'approuvent pas, vous pouvez envoyer un ticket. Si l'équipe Applin détermine que le problème est dû à l'outil de création d'applications Applin, ils le résoudront sans facturer de frais supplémentaires et publieront la version de votre application que vous avez déjà payée. Cependant, si le problème est dû à votre contenu, vous devrez demander à nouveau la publication et effectuer un autre paiement."),

            TuplesKt.to("disclaimer", "Avertissement"),
            TuplesKt.to("pterm9", "L'équipe Applin est uniquement responsable de l'exécution de votre demande de publication et de la génération de l'APK et de l'AAB pour vos plans (Plan 2 et plus) et n'a aucune responsabilité pour l'ajout d'éléments à votre application ou pour effectuer des modifications manuelles à votre application selon vos préférences. Cette responsabilité incombe à vous ou aux fournisseurs de modèles, et la conception est effectuée uniquement avec la plateforme Applin. Par conséquent, avant de demander la publication et de faire des paiements, assurez-vous de prévisualiser votre application pour voir pleinement à quoi ressemblera votre application finale. De plus, s'il y a des bogues, des erreurs typographiques ou des problèmes de contenu dans la conception de votre application, l'équipe Applin n'accepte aucune responsabilité, et vous devrez les corriger et demander à nouveau la publication."),

            // بدون اصلاح محتوا
            TuplesKt.to("no_content_modification", "Aucune modification du contenu"),
            TuplesKt.to("term10", "Votre application soumise sera envoyée à l'équipe Applin sous forme de fichier JSON. Nous n'apporterons aucune modification ou altération à votre logo, nom ou contenu de l'application, et nous produirons exactement ce que vous avez conçu. Toute modification est sous votre responsabilité."),

            // ارتقاء و کاهش طرح
            TuplesKt.to("plan_upgrade_and_downgrade", "Mise à niveau et rétrogradation du plan"),
            // در طرح های پولی ، شما مجاز به ارتقاء یا کاهش هستید. اگر درخواست طرح چهارم را داده اید ، تا زمان نهایی سازی آن می توانید از طریق یک بلیط درخواست ارتقا یا کاهش را انجام دهید. برای ارتقا به طرح بعدی ، به جای پرداخت هزینه کامل طرح بعدی ، اگر موجودی کیف پول شما کافی باشد ، اختلاف طرح فعلی و طرحی که قصد ارتقاء آن را دارید از کیف پول شما در پایگاه داده اپلین کسر خواهد شد ، در غیر این صورت ، درخواست ارتقاء تا زمان پرداخت هزینه اختلاف از سوی شما انجام خواهد شد.
            // اگر قبل از نهایی سازی نسخه منتشر شده ، درخواست کاهش داده اید ، مانند برنامه اختلاف هزینه بین این طرح ها را محاسبه و در حساب کیف پول شما واریز می کند.
            // قابل ذکر است تنها یک نوبت درخواست ارتقا یا کاهش طرح را از شما خواهد پذیرفت. بنابراین بعد از نهایی شدن خروجی اگر درخواست ارتقاء / کاهش سطح را بدهید اکنون همان درخواستی که برای انتشار خود موارد ارسال نمی کنید.
            TuplesKt.to("term11", "Dans les plans payants, vous avez le droit de mettre à niveau ou de rétrograder. Si vous avez demandé le 4e plan, vous pouvez demander une mise à niveau ou une rétrogradation via un ticket avant que la sortie ne soit finalisée. Pour une mise à niveau vers le plan suivant, au lieu de payer le prix total de ce plan, la différence entre celui-ci et votre plan actuel sera déduite du solde de votre portefeuille (si vous avez des fonds suffisants). Sinon, la demande de mise à niveau sera retardée jusqu'au paiement de la différence. Si vous demandez une rétrogradation avant que la sortie ne soit finalisée, la différence entre les plans sera calculée et remboursée sur votre portefeuille numérique. Veuillez noter qu'une fois la sortie finalisée, aucune autre demande de mise à niveau ou de rétrogradation ne sera acceptée, et vous devrez soumettre une nouvelle demande."),

            // USDT 0
            TuplesKt.to("usdt0", "Déposez exactement (0); sinon, votre compte ne sera pas crédité."),
            // USDT 1
            TuplesKt.to("usdt1", "Votre USDT doit correspondre à l'adresse du réseau sélectionné; sinon, vous perdrez vos actifs."),
            // USDT 2
            TuplesKt.to("usdt2", "Des frais peuvent être appliqués pour charger votre compte en fonction de votre réseau."),
            // USDT 4
            TuplesKt.to("usdt4", "Complétez votre paiement avant de cliquer sur le bouton \" Charger le portefeuille \"."),
            // USDT 5
            TuplesKt.to("usdt5", "Le chargement de votre compte peut prendre du temps, veuillez patienter."),
            // USDT 6
            TuplesKt.to("usdt6", "Cliquer plusieurs fois sur \" Charger le portefeuille \" sans paiement peut bloquer votre compte."),

            // شبکه Tether را انتخاب کنید
            TuplesKt.to("choose_tether_network", "Choisissez le réseau Tether"),
            // Choose network
            TuplesKt.to("choose_network", "Choisissez le réseau"),


            // درخواست شارژ با موفقیت ارسال شد
            TuplesKt.to("charge_request_successfully_sent", "Demande de recharge envoyée avec succès"),
            // لینک به تراکنش شما
            TuplesKt.to("transaction_link", "Lien de transaction"),

            TuplesKt.to("applin_themes", "Thèmes Applin"),


            TuplesKt.to("applin_learn", "Apprendre Applin"),

            TuplesKt.to("this_section_is_develop", "Cette section est en cours de développement"),


            TuplesKt.to("publish_methods", "Méthodes de publication"),



            TuplesKt.to("cloud_base", "Base cloud"),


            TuplesKt.to("android_apk_apk", "Android APK (*.apk)"),

            TuplesKt.to("android_boudle_abb_bin", "Paquet Android (*.abb, *.bin)"),

            TuplesKt.to("in_app_payment", "Paiement dans l'application"),

            TuplesKt.to("zarinpal_payment", "Paiement ZarinPal"),

            TuplesKt.to("tether_payment", "Paiement Tether"),

            TuplesKt.to("cafebazaar_payment", "Paiement CafeBazaar"),

            TuplesKt.to("myket_payment", "Paiement Myket"),

            TuplesKt.to("android_architecture", "Architecture Android"),

            TuplesKt.to("all", "Tous"),

            TuplesKt.to("advance_publish_setting", "Paramètres de publication avancés"),

            TuplesKt.to("please_edit_your_publish_methods", "Veuillez modifier vos méthodes de publication"),

            TuplesKt.to("windows_executable_exe", "Exécutable Windows (*.exe)"),

            TuplesKt.to("linux_appimage_appimage", "AppImage Linux (*.AppImage)"),

            TuplesKt.to("pwa_application", "Application PWA"),
        // لطفاً قبل از شروع انتشار برنامه ، لوگوی برنامه را تنظیم کنید
            TuplesKt.to("please_set_app_logo_before_release", "Veuillez définir le logo de l'application avant la publication."),

            TuplesKt.to("file_is_too_large", "Le fichier est trop volumineux."),

            TuplesKt.to("image_uploaded_successfully", "Image téléchargée avec succès."),

            TuplesKt.to("failed_to_upload_image", "Échec du téléchargement de l'image."),

            TuplesKt.to("invalid_app_id_entered", "ID d'application invalide saisi."),

            TuplesKt.to("started_to_create_application", "Création de l'application en cours…"),

            TuplesKt.to("cloning_the_applin_ui", "Clonage de l'interface Applin…"),

            TuplesKt.to("generate_ui_to_app", "Génération de l'interface pour l'application…"),

            TuplesKt.to("signing_the_apk", "Signature de l'APK…"),

            TuplesKt.to("application_successfully_created", "Application créée avec succès\u00a0!"),

            TuplesKt.to("fail_to_creating_application", "Échec de la création de l'application\u00a0!"),

            TuplesKt.to("ai_generate", "Générer avec l'IA"),

            TuplesKt.to("content", "Contenu…"),

            TuplesKt.to("error", "Erreur de génération"),

            TuplesKt.to("error_server", "Erreur serveur\u00a0:"),

            TuplesKt.to("error_connection", "Erreur de connexion\u00a0:"),

            TuplesKt.to("generate", "Générer"),

            TuplesKt.to("describe_your_ai_generation", "Décrivez votre génération IA"),

            TuplesKt.to("failed_to_generate_image", "Échec de la génération de l'image"),

            TuplesKt.to("prompt_cannot_be_empty", "L'invite ne peut pas être vide"),

            TuplesKt.to("edit_element_fast", "Modifier un élément (rapide)"),

            TuplesKt.to("edit_item_fast", "Modifier un article (rapide)"),

            TuplesKt.to("edit_term_fast", "Modifier un terme (rapide)"),

            TuplesKt.to("please_check_your_json_code", "Veuillez vérifier votre code JSON."),

            TuplesKt.to("edit_page_json_editor", "Modifier la page (éditeur JSON)"),

            TuplesKt.to("pagex", "Page"),

            TuplesKt.to("add_float_button", "Ajouter un bouton flottant"),

            TuplesKt.to("markdown_editor", "Éditeur MarkDown"),
            // طراحی با هوش مصنوعی
            TuplesKt.to("design_with_ai", "Concevoir avec l'IA"),
            // اضافه کردن عنصر
            TuplesKt.to("add_element", "Ajouter un élément"),

            TuplesKt.to("generate_applin_app_app", "Générer l'application Applin (*.app)"),

            TuplesKt.to("with_ads", "Avec des publicités"),

            TuplesKt.to("without_ads", "Sans publicités"),

            TuplesKt.to("optimize_resources", "Optimiser les ressources"),

            TuplesKt.to("step_1_check_up_informations", "Étape 1 : Vérifier les informations"),

            TuplesKt.to("preview_project", "Aperçu du projet"),

            TuplesKt.to("step_2_choose_plans_to_release", "Étape 2 : Choisir les plans à publier"),

            TuplesKt.to("step_3_get_your_release", "Étape 3 : Obtenez votre version"),

            TuplesKt.to("android_app_apk", "Application Android (*.apk)"),

            TuplesKt.to("step_3_finish_release", "Étape 3 : Finaliser la publication"),

            TuplesKt.to("creating_applin_app", "Création de l'application Applin …"),

            TuplesKt.to("creating_applin_app2", "Création de l'application Applin"),

            TuplesKt.to("cloning_applin_view", "Clonage du SDK Applin"),

            TuplesKt.to("building_apk", "Construction de l'APK"),

            TuplesKt.to("signing_apk", "Signature de l'APK"),

            TuplesKt.to("get_apk_file", "Obtenir le fichier APK"),

            TuplesKt.to("get_app_file", "Obtenir le fichier .app"),

            TuplesKt.to("get_apk_file2", "Obtenir le fichier .apk"),

            TuplesKt.to("successfully_published", "Publié avec succès"),

            TuplesKt.to("get_release", "Obtenir la version"),

            TuplesKt.to("saved_in", "Enregistré dans"),

            TuplesKt.to("applin_sdk_options", "Options du SDK Applin"),
            // استفاده از SDK آفلاین
            TuplesKt.to("use_offline_sdk", "Utiliser le SDK hors ligne"),
            // لطفاً قبل از انتشار SDK اپلین خود را بارگیری کنید
            TuplesKt.to("please_download_the_applin_sdk_for_release", "Veuillez télécharger le SDK Applin avant de publier"),
            // دانلود SDK اپلین
            TuplesKt.to("download_applin_sdk", "Télécharger le SDK Applin"),

            TuplesKt.to("applin_sdk", "SDK Applin"),
            // تنظیم به عنوان SDK پیش فرض
            TuplesKt.to("set_as_default_sdk", "Définir comme SDK par défaut"),

            TuplesKt.to("download_sdk", "Télécharger le SDK"),

            TuplesKt.to("downloading_sdk", "Téléchargement du SDK en cours"),

            TuplesKt.to("successfully_downloaded", "Téléchargé avec succès"),

            TuplesKt.to("applin_sdk_version", "Version du SDK Applin"),

            TuplesKt.to("support_in_market_release", "Support pour la publication sur le marché"),

            TuplesKt.to("please_set_zarinpal_payment_key_and_callback_url", "Veuillez définir la clé de paiement et l'URL de rappel de ZarinPal."),

            TuplesKt.to("please_set_cafebazaar_payment_key", "Veuillez définir la clé de paiement de CaféBazaar."),

            TuplesKt.to("please_set_myket_payment_key", "Veuillez définir la clé de paiement de Myket."),

            TuplesKt.to("please_set_tether_a_network_address", "Veuillez définir une adresse réseau pour la liaison."),

            TuplesKt.to("pdf_reader_library", "Bibliothèque du lecteur PDF"),

            TuplesKt.to("optimize_pdf_reader_library", "Optimiser la bibliothèque du lecteur PDF"),

            TuplesKt.to("optimize_vector_icons", "Optimiser les icônes vectorielles"),

            TuplesKt.to("update_applin_sdk", "Mettre à jour le SDK Applin"),

            TuplesKt.to("please_update_your_applin_sdk_to_latest_version", "Veuillez mettre à jour votre SDK Applin vers la dernière version"),

            TuplesKt.to("update_sdk", "Mettre à jour le SDK"),

            TuplesKt.to("your_app_has_not_support_market_payment", "Votre application ne prend pas en charge les paiements du marché."),

            TuplesKt.to("top_bar_ads", "Annonces dans la barre supérieure"),
            // متن فقط
            TuplesKt.to("text_only", "Texte uniquement"),
                // تبلیغات پایین ثابت
            TuplesKt.to("fixed_bottom_ads", "Annonces en bas fixe"),
                // فقط بنر
            TuplesKt.to("banner_only", "Bannière uniquement"),
                // تبلیغات بین صفحات
            TuplesKt.to("interpage_ads", "Annonces entre les pages"),
                // ویدئو فقط
            TuplesKt.to("video_only", "Vidéo uniquement"),
                // عنوان آگهی
            TuplesKt.to("ad_title", "Titre de l'annonce"),
                // بنر آگهی (برای بارگیری اینجا کلیک کنید)
            TuplesKt.to("ad_banner", "Bannière de l'annonce (Cliquez ici pour télécharger)"),
                // ویدئو تبلیغاتی (برای بارگیری اینجا کلیک کنید)
            TuplesKt.to("ad_video", "Vidéo de l'annonce (Cliquez ici pour télécharger)"),
                // متن تبلیغاتی
            TuplesKt.to("ad_text", "Texte de l'annonce"),
                // قیمت با کلیک
            TuplesKt.to("price_by_click", "Prix par clic"),
                // حداکثر کلیک
            TuplesKt.to("maximum_clicks", "Clics maximum"),
                // لینک آگهی
            TuplesKt.to("ad_link", "Lien de l'annonce"),
                // آگهی های من
            TuplesKt.to("my_ads", "Mes annonces"),
                // هیچ آگهی
            TuplesKt.to("no_ads", "Aucune annonce"),
                // انتشار آگهی جدید
            TuplesKt.to("publish_a_new_ad", "Publier une nouvelle annonce"),
                // طرح های تبلیغاتی خود را انتخاب کنید
            TuplesKt.to("choose_your_ad_plans", "Choisissez vos plans publicitaires"),
                // قیمت با نمایش
            TuplesKt.to("price_by_show", "Prix par affichage"),
                // حداکثر نمایش
            TuplesKt.to("maximum_show", "Nombre maximum d'affichages"),
                // لطفاً یک پیوند معتبر را وارد کنید
            TuplesKt.to("please_enter_a_valid_link", "Veuillez entrer un lien valide."),
                // حداقل قیمت نمایش
            TuplesKt.to("the_minimum_price_of_show_is", "Le prix minimum par affichage est"),
                // آگهی شما با موفقیت ارسال شد
            TuplesKt.to("your_ad_was_successfully_sent", "Votre annonce a été envoyée avec succès."),
                // ارسال تبلیغات
            TuplesKt.to("send_ads", "Envoyer des annonces"),
                // نوع آگهی
            TuplesKt.to("ad_type", "Type d'annonce"),
                // وضعیت آگهی
            TuplesKt.to("ad_status", "Statut de l'annonce"),
                // نمایش تعداد
            TuplesKt.to("show_count", "Nombre d'affichages"),
                // این برنامه توسط Applin Studio ساخته شده است
            TuplesKt.to("this_app_made_by_applin_studio", "Cette application a été créée par Applin Studio"),
                // امکان دسترسی به کدهای این صفحه وجود ندارد
            TuplesKt.to("cannot_access_to_this_page_codes", "Impossible d'accéder aux codes de cette page."),
                // توسط نمایش قفل شده است
            TuplesKt.to("locked_by_theme", "Verrouillé par le thème"),
                // جستجوی موضوع
            TuplesKt.to("search_theme", "Rechercher un thème…"),
                // نصب از طریق شناسه برنامه
            TuplesKt.to("install_via_app_id", "Installer via ID de l'application"),
                // لطفاً اطلاعاتی در مورد نمایش خود را تکمیل کنید
            TuplesKt.to("please_complete_your_theme_informations", "Veuillez compléter les informations de votre thème"),
                // لطفاً قبل از ایجاد یک نمایش ، لوگوی برنامه را تنظیم کنید
            TuplesKt.to("please_set_app_logo_before_create_theme", "Veuillez définir le logo de l'application avant de créer un thème."),
                // رایگان
            TuplesKt.to("freesoftware", "Gratuit"),
                // مجوز نمایش
            TuplesKt.to("theme_license", "Licence du thème"),
                // درآمد من
            TuplesKt.to("my_earnings", "Mes gains"),
                // برداشت کنید
            TuplesKt.to("withdraw", "Retirer"),
                // برداشت درآمد
            TuplesKt.to("withdraw_earnings", "Retirer les gains"),
                // من شرایط برداشت پول را خوانده و پذیرفته ام
            TuplesKt.to("i_have_read_and_accept_the_terms_of_withdraw", "J'ai lu et j'accepte les conditions de retrait"),
                // کارت بانکی
            TuplesKt.to("bank_card", "Carte bancaire"),
                // شبکه Tether
            TuplesKt.to("tether_network", "Réseau Tether"),
                // Address Tether (TRC-20)
            TuplesKt.to("tether_address", "Adresse Tether (TRC-20)"),
                // لطفاً شرایط را قبل از برداشت کنار بیایید
            TuplesKt.to("please_accept_the_terms_before_withdraw", "Veuillez accepter les conditions avant de retirer."),
                // اطلاعات درخواستی را به درستی وارد کنید
            TuplesKt.to("enter_the_requested_information_correctly", "Entrez correctement les informations demandées."),
                // شما نمی توانید کمتر از
            TuplesKt.to("you_cannot_withdraw_less_than", "Vous ne pouvez pas retirer moins de"),

            TuplesKt.to("updates", "Mise à jour"),

            // جستجو ...
            TuplesKt.to("search", "Recherche…"),
            // لطفاً زمینه را تکمیل کنید
            TuplesKt.to("please_complete_field", "Veuillez remplir le champ."),
            // URL نامعتبر وارد شده است
            TuplesKt.to("invalid_url_entered", "URL invalide saisie."),
            // شماره تماس نامعتبر وارد شده است
            TuplesKt.to("invalid_phone_entered", "Téléphone invalide saisi."),
                // رمز عبور باید حداقل 8 کاراکتر شامل a-z ، A-Z ، 0-9 و علائم خاص باشد
            TuplesKt.to("strongp", "Le mot de passe doit contenir au moins 8 caractères incluant a–z, A–Z, 0–9, et des caractères spéciaux."),
                // رنگ نامعتبر وارد شده است
            TuplesKt.to("invalid_color_entered", "Couleur invalide saisie."),
            // لوگوی نامعتبر وارد شده است
            TuplesKt.to("invalid_logo_entered", "Logo invalide saisi."),
            // فهرست نامعتبر نامعتبر وارد شده است
            TuplesKt.to("invalid_list_entered", "Liste invalide saisie."),
            // گالری نامعتبر وارد شده است
            TuplesKt.to("invalid_gallery_entered", "Galerie invalide saisie."),

            TuplesKt.to("add_category", "Ajouter une catégorie"),

            TuplesKt.to("edit_category", "Modifier la catégorie"),

            TuplesKt.to("duplicate_category", "Dupliquer la catégorie"),

            TuplesKt.to("delete_category", "Supprimer la catégorie"),

            TuplesKt.to("category", "Catégorie"),
            // بدون گپ اینجا
            TuplesKt.to("no_chats_here", "Pas de discussions ici"),
            // بدون بنر
            TuplesKt.to("no_banners", "Pas de bannières"),
            // بدون نظر
            TuplesKt.to("no_comments", "Pas de commentaires"),
            // هیچ اطلاعاتی
            TuplesKt.to("no_infos", "Pas d’informations"),
            // هیچ موردی
            TuplesKt.to("no_items", "Pas d’articles"),
            // هیچ پستی
            TuplesKt.to("no_posts", "Pas de publications"),
            // هیج محصولی
            TuplesKt.to("no_products", "Pas de produits"),
            // هیچ ویدیویی
            TuplesKt.to("no_videos", "Pas de vidéos"),
            // Splash Screen
            TuplesKt.to("title_activity_splash", "Écran de démarrage"),
            // بدون گپ
            TuplesKt.to("no_chats", "Pas de discussions"),
            // بدون مخاطبین
            TuplesKt.to("no_contacts", "Pas de contacts"),
            // خواصی وجود ندارد
            TuplesKt.to("no_properties", "Pas de propriétés"),
            // هیچ یک از یادداشت ها وجود ندارند
            TuplesKt.to("no_notes", "Pas de notes"),
            // بدون پروژه
            TuplesKt.to("no_projects2", "Pas de projets"),
            // رشته و زبان ها
            TuplesKt.to("strings_locales", "Chaînes & Langues"),
            // تنظیم نشده است
            TuplesKt.to("not_set", "Non défini"),
            // هش تراکنش
            TuplesKt.to("transaction_hash", "Hash de transaction"),
            // هش تراکنش نامعتبر وارد شده است
            TuplesKt.to("invalid_transaction_hash_entered", "Hash de transaction invalide saisi."),
            // رمز عبور نمی تواند خالی باشد
            TuplesKt.to("password_cannot_be_empty", "Le mot de passe ne peut pas être vide."),
            // نام نمی تواند خالی باشد
            TuplesKt.to("name_cannot_be_empty", "Le nom ne peut pas être vide."),
            // برای اجرای برنامه خود
            TuplesKt.to("for_running_your_application", "Pour exécuter votre application"),
            // نمی تواند این برنامه را پیدا کند.
            TuplesKt.to("cannot_find_this_application", "Impossible de trouver cette application."),
            // رمزهای عبور نباید خالی باشند.
            TuplesKt.to("passwords_must_not_be_empty", "Les mots de passe ne doivent pas être vides."),
            // بررسی برای به روز رسانی ها
            TuplesKt.to("check_for_updates", "Vérifier les mises à jour"),

            TuplesKt.to("about2", "À propos"),
            // بروز است
            TuplesKt.to("up_to_date", "À jour."),
            // بروزرسانی
            TuplesKt.to("updatesz", "Mise à jour"),
            // آیا می خواهید {0} را به آخرین نسخه به روز کنید؟
            TuplesKt.to("do_you_want_to_update_0_to_the_latest_version", "Voulez-vous mettre à jour {0} vers la dernière version ?"),

            TuplesKt.to("irt", "IRT"),
            // آیا می خواهید پروژه ({0}) را حذف کنید؟ پس از حذف ، کلیه داده های این پروژه در پایگاه اپلین پروژه هایی مانند تبلیغات ، نسخه های ، موارد ، سفارشات / ... حذف خواهند شد
            TuplesKt.to("remp", "Voulez-vous supprimer le projet ({0}) ? Après suppression, toutes les données de ce projet dans la base Applin seront supprimées, telles que les publicités, versions, articles, commandes, ..."),
            // نام پروژه نمی تواند خالی باشد
            TuplesKt.to("project_name_cannot_be_empty", "Le nom du projet ne peut pas être vide."),
            // شناسه پروژه نمی تواند خالی باشد
            TuplesKt.to("project_id_cannot_be_empty", "L’ID du projet ne peut pas être vide."),
            // وب سایت رسمی نمی تواند خالی باشد
            TuplesKt.to("official_website_cannot_be_empty", "Le site officiel ne peut pas être vide."),

            TuplesKt.to("telegram_bot", "Bot Telegram"),
            // طراحی و توسعه
            TuplesKt.to("design_develop", "Conception & Développement"),
            // حمایت از پروژه
            TuplesKt.to("project_support", "Support du projet"),
            // بارگیری فایل انجام نشد!
            TuplesKt.to("failed_to_load_the_file", "Échec du chargement du fichier !"),

            TuplesKt.to("pageit", "Page"),
            TuplesKt.to("pageaa", "Page"),
            // انتخاب کننده لوگو
            TuplesKt.to("logo_picker", "Sélecteur de logo"),
            // لوگوی خود را انتخاب کنید
            TuplesKt.to("choose_your_logo", "Choisissez votre logo"),
            // بارگیری تصاویر بزرگتر از 1 مگابایت مجاز نیست.
            TuplesKt.to("the_upload_of_images_larger_than_1mb_is_not_allowed", "Le téléchargement d’images de plus de 1 Mo n’est pas autorisé."),
            // بارگذاری فیلم های بزرگتر از 100 مگابایت مجاز نیست.
            TuplesKt.to("the_upload_of_videos_larger_than_100mb_is_not_allowed", "Le téléchargement de vidéos de plus de 100 Mo n’est pas autorisé."),
            // بارگذاری موسیقی بزرگتر از 5 مگابایت مجاز نیست.
            TuplesKt.to("the_upload_of_music_larger_than_5mb_is_not_allowed", "Le téléchargement de musiques de plus de 5 Mo n’est pas autorisé."),
            // بارگذاری بزرگتر از 10 مگابایت مجاز نیست.
            TuplesKt.to("the_upload_larger_than_10mb_is_not_allowed", "Le téléchargement de fichiers de plus de 10 Mo n’est pas autorisé."),

            TuplesKt.to("content_elements", "Éléments de contenu"),

            TuplesKt.to("control_elements", "Éléments de contrôle"),

            TuplesKt.to("widget_elements", "Éléments widget"),

            TuplesKt.to("code_editor_json", "Éditeur de code (JSON)"),

            TuplesKt.to("page_edit", "Éditeur de page"),

            TuplesKt.to("element_editor", "Éditeur d’élément"),

            TuplesKt.to("open_designer", "Ouvrir le concepteur"),

            TuplesKt.to("add_nav_button", "Ajouter un bouton de navigation"),
                // ویرایش دکمه شناور
            TuplesKt.to("edit_fav_button", "Modifier le bouton flottant"),
                // ویرایش دکمه شناور (سریع)
            TuplesKt.to("edit_float_button_fast", "Modifier le bouton flottant (rapide)"),
                // حرکت به بالا
            TuplesKt.to("up_float_button", "Déplacer le bouton flottant vers le haut"),
                // حرکت به پایین
            TuplesKt.to("down_float_button", "Déplacer le bouton flottant vers le bas"),
                // کپی دکمه شناور
            TuplesKt.to("duplicate_float_button", "Dupliquer le bouton flottant"),
                // حذف دکمه شناور
            TuplesKt.to("delete_float_button", "Supprimer le bouton flottant"),
                // شما نمی توانید کمتر از این مبلغ برداشت کنید
            TuplesKt.to("you_cannot_withdraw_less_thans", "Vous ne pouvez pas retirer moins de"),
                // کیف پول دیجیتال
            TuplesKt.to("digital_wallet", "Portefeuille numérique"),
                // کارت بانکی نمی تواند خالی باشد
            TuplesKt.to("bank_card_cannot_be_empty", "La carte bancaire ne peut pas être vide."),
                // آدرس TETHER نمی تواند خالی باشد
            TuplesKt.to("tether_address_cannot_be_empty", "L’adresse Tether ne peut pas être vide."),
                // شما نمی توانید کمتر از این ارز را برداشت کنید
            TuplesKt.to("you_cannot_withdraw_less_thanss", "Vous ne pouvez pas retirer moins de"),
                // حساب شما به حالت تعلیق درآمده است
            TuplesKt.to("your_account_has_been_suspended", "Votre compte a été suspendu."),
                // تعلیق!
            TuplesKt.to("suspendedx", "Suspendu !"),
                // فیلد 0 را تکمیل کنید
            TuplesKt.to("please_complete_0_field", "Veuillez remplir le champ {0}."),
                // ویرایشگر مورد
            TuplesKt.to("item_editor", "Éditeur d’articles"),

            TuplesKt.to("listing_types", "Types d’annonces"),

            TuplesKt.to("no_listing_types", "Aucun type d’annonce."),

            TuplesKt.to("add_listing_type", "Ajouter un type d’annonce"),

            TuplesKt.to("xad", "Veuillez entrer un nom unique pour le type d’annonce"),

            TuplesKt.to("listing_type_name", "Nom du type d’annonce"),

            TuplesKt.to("fields", "Champs"),

            TuplesKt.to("categories", "Catégories"),

            TuplesKt.to("edit_field", "Modifier le champ"),

            TuplesKt.to("duplicate_field", "Dupliquer le champ"),

            TuplesKt.to("delete_field", "Supprimer le champ"),

            TuplesKt.to("edit_field_fast", "Modifier le champ (rapide)"),

            TuplesKt.to("up_field", "Déplacer le champ vers le haut"),

            TuplesKt.to("down_field", "Déplacer le champ vers le bas"),
                // نام دسته بندی
            TuplesKt.to("category_name", "Nom de la catégorie"),
                // لوگوی نوع لیست آیتم
            TuplesKt.to("listing_type_logo", "Logo du type d’annonce"),
                // این نوع لیست آیتم قبلاً وجود داشته است
            TuplesKt.to("this_listing_type_has_already_exists", "Ce type d’annonce existe déjà."),
                // این دسته بندی قبلاً وجود داشته است
            TuplesKt.to("this_category_has_already_exists", "Cette catégorie existe déjà."),

            TuplesKt.to("category_logo", "Logo de la catégorie"),
                // این زمینه قبلاً وجود داشته است
            TuplesKt.to("this_field_has_already_exists", "Ce champ existe déjà."),

            TuplesKt.to("duplicate_listing_type", "Dupliquer le type d’annonce"),

            TuplesKt.to("delete_listing_type", "Supprimer le type d’annonce"),

            TuplesKt.to("edit_listing_type", "Modifier le type d’annonce"),

            TuplesKt.to("listing_view", "Vue d’annonce"),

            TuplesKt.to("queries", "Requêtes"),
                // این API قبلاً وجود داشته است
            TuplesKt.to("this_api_has_already_exists", "Cette API existe déjà."),
                // ویرایش API
            TuplesKt.to("edit_api", "Modifier l’API"),
                // افزودن API
            TuplesKt.to("add_api", "Ajouter une API"),
                // لینک API (اختیاری)
            TuplesKt.to("api_link_optional", "Lien API (optionnel)"),

            TuplesKt.to("delete_api", "Supprimer l’API"),

            TuplesKt.to("api_method", "Méthode API"),

            TuplesKt.to("no_api", "Aucune API"),

            TuplesKt.to("listing_apis", "APIs d’annonces"),
                // ویرایش پرس و جو
            TuplesKt.to("edit_query", "Modifier la requête"),
                // حرکت به بالا
            TuplesKt.to("up_query", "Déplacer la requête vers le haut"),
                // حرکت به پایین
            TuplesKt.to("down_query", "Déplacer la requête vers le bas"),
                // پرس و جوی تکراری
            TuplesKt.to("duplicate_query", "Dupliquer la requête"),
                // حذف پرس و جو
            TuplesKt.to("delete_query", "Supprimer la requête"),

            TuplesKt.to("theme_status", "Statut du thème"),

            TuplesKt.to("theme_date", "Date du thème"),

            TuplesKt.to("merge_to_current_ui", "Fusionner avec l’interface actuelle"),

            TuplesKt.to("this_version_was_successfully_merged", "Cette version a été fusionnée avec succès."),

            TuplesKt.to("total", "Total :"),

            TuplesKt.to("applin_revenue_share", "Part des revenus Applin :"),

            TuplesKt.to("designer_revenue_share", "Part des revenus du designer :"),

            TuplesKt.to("release_date", "Date de sortie"),

            TuplesKt.to("release_preview", "Aperçu de la version"),

            TuplesKt.to("get_windows_file", "Obtenir le fichier Windows"),

            TuplesKt.to("get_linux_file", "Obtenir le fichier Linux"),

            TuplesKt.to("project_details", "Détails du projet"),
                // از SDK اپلین آنلاین پشتیبانی می کند ، سریعتر و سبک تر
            TuplesKt.to("supports_online_applin_sdk_faster_and_lighter", "Supporte le SDK Applin en ligne, plus rapide et léger"),
                // SDK اپلین را انتخاب کنید
            TuplesKt.to("choose_applin_sdk", "Choisissez le SDK Applin"),
                // لطفاً پلتفرم اپلین SDK خود را انتخاب کنید
            TuplesKt.to("please_choose_your_applin_sdk_platform", "Veuillez choisir votre plateforme SDK Applin"),
                // SDK پیش فرض را در حالت آفلاین تنظیم کنید
            TuplesKt.to("set_default_sdk_to_offline_mode", "Définir le SDK par défaut en mode hors ligne."),
                // لطفاً قبل از انتشار ، کلید پرداخت را تنظیم کنید
            TuplesKt.to("please_set_payment_key_before_release", "Veuillez définir la clé de paiement avant la publication."),
                // اتصال پروژه به ربات تلگرام
            TuplesKt.to("connect_project_to_telegram_bot", "Connecter le projet au bot Telegram"),
                // شماره شناسه تلگرام شما
            TuplesKt.to("telegram_bot_id_number", "Votre numéro d’ID Telegram"),
                // تنظیمات ربات تلگرام
            TuplesKt.to("telegram_bot_notifications", "Notifications du bot Telegram"),
                // طراحی لوگو و logotype
            TuplesKt.to("logo_logotype_design", "Conception de logo & logotype"),
                // هیچ طرح لوگو
            TuplesKt.to("no_logo_design", "Pas de conception de logo"),
                // دریافت فایل لوگو
            TuplesKt.to("get_logo_file", "Obtenir le fichier logo"),
                // پیش نمایش لوگو
            TuplesKt.to("preview_logo", "Aperçu du logo"),
                // به عنوان لوگوی پیش فرض تنظیم کنید
            TuplesKt.to("set_as_default_logo", "Définir comme logo par défaut"),
                // ویرایش لوگو
            TuplesKt.to("edit_logo", "Modifier le logo"),
                // وضعیت طراحی لوگو
            TuplesKt.to("logo_design_status", "Statut de conception du logo"),

            TuplesKt.to("logo_design_request_date", "Date de demande de conception du logo"),
                // جزئیات طراحی لوگو
            TuplesKt.to("logo_design_details", "Détails de la conception du logo"),
                // اعلان مورد
            TuplesKt.to("item_notifications", "Notifications d’articles"),
                // اعلانی
            TuplesKt.to("ticket_notifications", "Notifications de tickets"),
                // اعلان سفارش
            TuplesKt.to("order_notifications", "Notifications de commandes"),
                // اعلانی
            TuplesKt.to("chat_notifications", "Notifications de discussions"),

            TuplesKt.to("logotype", "Logotype"),
            TuplesKt.to("logoa", "Logo"),
                // لوگو و logotype
            TuplesKt.to("logo_logotype", "Logo & Logotype"),
                // فقط طراحی logotype
            TuplesKt.to("logotype_design_only", "Conception de logotype uniquement"),
                // فقط طراحی لوگو
            TuplesKt.to("logo_design_only", "Conception de logo uniquement"),
                // طرح های طراحی لوگوی خود را انتخاب کنید
            TuplesKt.to("choose_your_logo_design_plans", "Choisissez vos plans de conception de logo"),
                // طراحی لوگوی جدید
            TuplesKt.to("new_logo_design", "Nouvelle conception de logo"),
                // نام تجاری
            TuplesKt.to("brand_name", "Nom de la marque"),
                // نام لوگو
            TuplesKt.to("logo_name", "Nom du logo"),
                // شعار (اختیاری)
            TuplesKt.to("slogan_optional", "Slogan (optionnel)"),
                // طراحی لوگوی خود را شرح دهید …
            TuplesKt.to("describe_your_logo_design", "Décrivez votre conception de logo..."),
                // نام لوگو نمی تواند خالی باشد
            TuplesKt.to("logo_name_cannot_be_empty", "Le nom du logo ne peut pas être vide."),
                // توضیحات نمیتواند خالی باشد
            TuplesKt.to("description_cannot_be_empty", "La description ne peut pas être vide."),
                // شعار لوگو
            TuplesKt.to("logo_slogan", "Slogan du logo"),
                // خلاصه طراحی لوگو
            TuplesKt.to("logo_design_summary", "Résumé de la conception du logo"),
                // نوع طراحی
            TuplesKt.to("design_type", "Type de conception"),
                // آیا تمایل به ویرایش لوگوی خود دارید؟
            TuplesKt.to("editlo", "Voulez-vous modifier votre logo ?"),
                // درخواست ویرایش شما با موفقیت ارسال شد
            TuplesKt.to("your_edit_request_was_successfully_sent", "Votre demande de modification a été envoyée avec succès."),
                // تنظیم طراحی لوگو
            TuplesKt.to("set_logo_design", "Définir la conception du logo"),
                // مشکلی پیش آمده است
            TuplesKt.to("something_went_wrong", "Une erreur est survenue."),
                // طراحی لوگوی شما با موفقیت تنظیم شده است
            TuplesKt.to("your_logo_design_was_successfully_set", "Votre conception de logo a été définie avec succès."),
                // ربات تلگرام شما با موفقیت متصل شد
            TuplesKt.to("your_telegram_bot_was_successfully_connected", "Votre bot Telegram a été connecté avec succès."),
                // بات تلگرام را باز کنید
            TuplesKt.to("open_telegram_bot", "Ouvrir le bot Telegram"),
                // وصل شوید
            TuplesKt.to("connect", "Connecter"),
                // ادغام
            TuplesKt.to("merge", "Fusionner"),
                // گپ (1،000 ... 100،000)
            TuplesKt.to("chats_1_000_1_000_000", "Discussions (1 000 ... 100 000)"),
                // شارژ چت باید بین 1000 تا 100000 پیام باشد
            TuplesKt.to("chat_recharge_must_be_between_1_000_and_100_000_messages", "La recharge de discussion doit être comprise entre 1 000 et 100 000 messages."),
                // قیمت در هر ماه
            TuplesKt.to("price_per_month", "Prix par mois"),
                // مضمون
            TuplesKt.to("themes", "Thèmes"),
                // طراحی لوگو
            TuplesKt.to("logo_design", "Conception de logo"),
                // یک پروژه را برای نصب تم انتخاب کنید
            TuplesKt.to("select_a_project_to_install_the_theme", "Sélectionnez un projet pour installer le thème"),
                // انتخاب یک پروژه موجود
            TuplesKt.to("select_an_existing_project", "Sélectionner un projet existant"),
                // ایجاد یک پروژه جدید
            TuplesKt.to("create_a_new_project", "Créer un nouveau projet"),
                // لطفاً یک پروژه را برای نصب تم انتخاب کنید
            TuplesKt.to("please_select_a_project_to_install_the_theme", "Veuillez sélectionner un projet pour installer le thème."),
                // قطعاتی از تم را که می خواهید در پروژه خود نصب کنید انتخاب کنید
            TuplesKt.to("select_the_parts_of_the_theme_you_want_to_install_in_your_project", "Sélectionnez les parties du thème à installer"),
                // شما باید حداقل یک قسمت را انتخاب کنید
            TuplesKt.to("you_need_to_select_at_least_one_part", "Vous devez sélectionner au moins une partie."),
                // راه اندازی کامل شد ، آماده نصب شد
            TuplesKt.to("setup_complete_ready_to_install", "Installation terminée. Prêt à installer"),
                // آماده برای نصب
            TuplesKt.to("ready_to_install", "Prêt à installer"),
                // نصب
            TuplesKt.to("installing", "Installation…"),
                // از توکن برای نصب تم استفاده کنید
            TuplesKt.to("use_token_to_install_the_theme", "Utiliser un jeton pour installer le thème"),
                // تم شما با موفقیت نصب شده است
            TuplesKt.to("your_theme_was_successfully_installed", "Votre thème a été installé avec succès."),
                // تم با موفقیت نصب شد!
            TuplesKt.to("theme_was_successfully_installed", "Le thème a été installé avec succès !"),
                // زبان انتخاب شده:
            TuplesKt.to("selected_language", "Langue sélectionnée :"),
                // کلمه ترجمه را ترجمه کنید:
            TuplesKt.to("translate_string", "Traduire la chaîne"),
                // کلمه ترجمه شده:
            TuplesKt.to("translated_word", "Mot traduit"),
                // فرمان اضافه کردن
            TuplesKt.to("add_command", "Ajouter une commande"),
                // فرمان را حذف کنید
            TuplesKt.to("delete_command", "Supprimer la commande"),
                // فرمان کپی
            TuplesKt.to("duplicate_command", "Dupliquer la commande"),
                // فرمان پایین
            TuplesKt.to("down_command", "Descendre la commande"),
                // رهبری فرمان
            TuplesKt.to("up_command", "Monter la commande"),
                // ویرایش دستورات
            TuplesKt.to("edit_commands", "Modifier les commandes"),
                // ویرایش بندها
            TuplesKt.to("edit_arguments", "Modifier les arguments"),
                // فرمان منتخب:
            TuplesKt.to("selected_command", "Commande sélectionnée :"),
                // شرط ها
            TuplesKt.to("conditions", "Conditions"),
                // بیان
            TuplesKt.to("expression", "Expression"),
                // نوع مورد
            TuplesKt.to("item_type", "Type d’article"),
                // فرمان ویرایش
            TuplesKt.to("edit_command", "Modifier la commande"),
                // کلید رشته
            TuplesKt.to("string_key", "Clé de chaîne"),
                // کلمه اضافه کردن
            TuplesKt.to("add_word", "Ajouter un mot"),
                // هیچ کلمه ای پیدا نشد.
            TuplesKt.to("no_translations_found", "Aucune traduction trouvée."),
                // مسیر وب را ویرایش کنید
            TuplesKt.to("edit_web_route", "Modifier la route web"),
                // مسیر خود را بالا ببرید
            TuplesKt.to("up_web_route", "Monter la route web"),
                // مسیر خود را پایین بیاورید
            TuplesKt.to("down_web_route", "Descendre la route web"),
                // مسیر وب تکراری
            TuplesKt.to("duplicate_web_route", "Dupliquer la route web"),
                // حذف مسیر وب
            TuplesKt.to("delete_web_route", "Supprimer la route web"),
                // جزئیات آگهی
            TuplesKt.to("ad_details", "Détails de l’annonce"),
                // لینک را باز کنید
            TuplesKt.to("open_link", "Ouvrir le lien"),
                // طرح های تبلیغاتی
            TuplesKt.to("ad_plans", "Plans publicitaires"),
                // لطفاً طرح تبلیغاتی خود را انتخاب کنید
            TuplesKt.to("please_choose_your_ad_plan", "Veuillez choisir votre plan publicitaire"),
                // لطفاً جزئیات تبلیغات را تکمیل کنید
            TuplesKt.to("please_complete_ad_details", "Veuillez compléter les détails de l’annonce"),
                // عنوان آگهی نمی تواند خالی باشد
            TuplesKt.to("ad_title_cannot_be_empty", "Le titre de l’annonce ne peut pas être vide."),
                // لینک تبلیغاتی نمی تواند خالی باشد
            TuplesKt.to("ad_link_cannot_b_empty", "Le lien de l’annonce ne peut pas être vide."),
                // لطفاً رسانه خود را بارگذاری کنید
            TuplesKt.to("please_upload_your_media", "Veuillez télécharger votre média."),
                // بارگذاری ویدئو
            TuplesKt.to("upload_video", "Télécharger une vidéo"),
                // یک برنامه جدید با استودیو Applin ایجاد کنید!
            TuplesKt.to("create_a_new_app_with_applin_studio", "Créez une nouvelle application avec Applin Studio !"),
                // جستجوی پروژه…
            TuplesKt.to("search_project", "Rechercher un projet…"),
                // صدا
            TuplesKt.to("voice", "Voix"),
                // پیام صوتی
            TuplesKt.to("voice_message", "Message vocal"),
                // 🎙 شروع ضبط
            TuplesKt.to("start_recording", "🎙 Commencer l’enregistrement"),
                // 🛑 توقف ضبط
            TuplesKt.to("stop_recording", "🛑 Arrêter l’enregistrement"),
                // ذخیره سازی ابر با موفقیت پرداخت شد.
            TuplesKt.to("cloud_storage_has_been_successfully_paid", "Le stockage cloud a été payé avec succès."),
                // بلیط جدید
            TuplesKt.to("new_ticket", "Nouveau ticket"),
                // سهم درآمد بازار
            TuplesKt.to("market_revenue_share", "Part des revenus du marché"),
                // قیمت نمی تواند خالی باشد
            TuplesKt.to("price_cannot_be_empty", "Le prix ne peut pas être vide."),

            TuplesKt.to("show_cannot_be_empty", "Le spectacle ne peut pas être vide."),

            TuplesKt.to("new", "Nouveau"),

            TuplesKt.to("list", "Liste"),

            TuplesKt.to("home", "Accueil"),
            // خوش آمدید به
            TuplesKt.to("welcome_to", "Bienvenue à"),
            // اپلیکیشن
            TuplesKt.to("app", "Application"),
            // پروفایل کاربری
            TuplesKt.to("my_profile", "Mon profil"),
            // پشتیبانی آنلاین
            TuplesKt.to("online_support", "Support en ligne"),
            // اشتراک گذاری
            TuplesKt.to("share_to", "Partager avec des amis"),
            // خط جدید
            TuplesKt.to("new_line", "{ Nouvelle ligne }"),
            // خط
            TuplesKt.to("line", "{ Ligne }"),
            // دکمه
            TuplesKt.to("button", "Bouton"),
            // ورودی
            TuplesKt.to("input", "Entrée"),
            // رادیو
            TuplesKt.to("radio", "Radio"),
            TuplesKt.to("robin_doe", "Robin Doe"),
            // مشکلی پیش آمده بود
            TuplesKt.to("someting_went_wrong", "Une erreur s'est produite."),
            // لورم ایپسوم
            TuplesKt.to("lorem1", "Lorem ipsum"),
            // آپلود فایل
            TuplesKt.to("upload_file", "Téléverser un fichier"),
            // برچسب
            TuplesKt.to("tag", "Étiquette"),
            // سوئیچ شد
            TuplesKt.to("switched_me", "M’a basculé"),
            // سربرگ
            TuplesKt.to("heading", "Titre"),
            // من چک کردم
            TuplesKt.to("checked_me", "M’a sélectionné"),
            // روی من کلیک کنید
            TuplesKt.to("click_me", "Cliquez-moi"),
            // این یک صفحه فرم نمونه است
            TuplesKt.to("form_sample", "Ceci est une page de formulaire d’exemple"),
            // ارسال
            TuplesKt.to("submit", "Envoyer"),
            // این صفحه کتاب الکترونیکی من است
            TuplesKt.to("ebook_sample", "Ceci est ma page de livre électronique"),
            // برنامه شما فقط دارای یک صفحه است و نمی توان آن را حذف کرد
            TuplesKt.to("pcr", "Votre application n’a qu’une seule page et elle ne peut pas être supprimée"),
            // صفحه اصلی را نمی توان حذف کرد. اگر می خواهید آن را حذف کنید ، یک صفحه اصلی را تغییر دهید
            TuplesKt.to("pcm", "La page d’accueil ne peut pas être supprimée. Si vous souhaitez la supprimer, modifiez la page d’accueil."),
            // صفحه فعلی را نمی توان حذف کرد. اگر می خواهید این صفحه را حذف کنید ، لطفاً صفحه خود را تغییر دهید
            TuplesKt.to("pcc", "La page actuelle ne peut pas être supprimée. Si vous souhaitez la supprimer, veuillez changer de page."),
            // مورد navigator
            TuplesKt.to("nav_item", "Élément de navigation"),
            // صفحه فعلی
            TuplesKt.to("currentpage", "PageCourante"),
            // مورد نیاز
            TuplesKt.to("require", "Requis"),
            // رنگ ثانویه
            TuplesKt.to("secondarycolor", "CouleurSecondaire"),

            TuplesKt.to("cover", "Couverture"),

            TuplesKt.to("columns", "Colonnes"),

            TuplesKt.to("hidebyname", "MasquerParNom"),

            TuplesKt.to("hidebyid", "MasquerParID"),

            TuplesKt.to("auto_show", "AffichageAutomatique"),

            TuplesKt.to("control_show", "AfficherContrôle"),

            TuplesKt.to("check", "Vérifier"),

            TuplesKt.to("bar_color", "CouleurBarre"),

            TuplesKt.to("emoji_logo", "LogoEmoji"),

            TuplesKt.to("emoji_logo_hover", "LogoEmojiHover"),

            TuplesKt.to("media_logo", "LogoMédia"),

            TuplesKt.to("close_logo", "LogoFermer"),

            TuplesKt.to("reply_logo", "LogoRépondre"),

            TuplesKt.to("back_logo", "LogoRetour"),

            TuplesKt.to("menu_logo", "LogoMenu"),

            TuplesKt.to("me_color", "MaCouleur"),

            TuplesKt.to("than_color", "CouleurAutre"),

            TuplesKt.to("me_reply_color", "CouleurRéponseMoi"),

            TuplesKt.to("than_reply_color", "CouleurRéponseAutre"),

            TuplesKt.to("me_text_color", "CouleurTexteMoi"),

            TuplesKt.to("than_text_color", "CouleurTexteAutre"),

            TuplesKt.to("seen_logo", "LogoVu"),

            TuplesKt.to("seen_logo_hover", "LogoVuHover"),

            TuplesKt.to("fullscreen", "PleinÉcran"),

            TuplesKt.to("canlandscape", "PeutPaysage"),

            TuplesKt.to("canscreenshot", "PeutCapture\u00c9cran"),

            TuplesKt.to("dir", "Direction"),

            TuplesKt.to("dir_text", "TexteDirection"),

            TuplesKt.to("name_color", "CouleurNom"),

            TuplesKt.to("name_size", "TailleNom"),

            TuplesKt.to("name_style", "StyleNom"),

            TuplesKt.to("email_color", "CouleurEmail"),

            TuplesKt.to("email_size", "TailleEmail"),

            TuplesKt.to("email_style", "StyleEmail"),

            TuplesKt.to("progress_show", "AfficherProgression"),

            TuplesKt.to("menu", "Menu"),

            TuplesKt.to("show", "Afficher"),

            TuplesKt.to("text_finish", "TexteTerminé"),

            TuplesKt.to("json", "Json"),

            TuplesKt.to("chat", "Chat"),

            TuplesKt.to("chat_style", "StyleChat"),

            TuplesKt.to("chat_card", "CarteChat"),

            TuplesKt.to("search", "Rechercher"),

            TuplesKt.to("empty", "Vide"),

            TuplesKt.to("nav", "Navigation"),

            TuplesKt.to("footer", "PiedDePage"),

            TuplesKt.to("main", "Principal"),

            TuplesKt.to("source", "Source"),

            TuplesKt.to("splash", "ÉcranAccueil"),

            TuplesKt.to("accept", "Accepter"),

            TuplesKt.to("accept_before", "Accepter (Avant)"),

            TuplesKt.to("accept_after", "Accepter (Après)"),

            TuplesKt.to("web", "Web"),

            TuplesKt.to("web_error", "ErreurWeb"),

            TuplesKt.to("paymentkey_cafebazaar", "CléPaiement Cafebazaar"),

            TuplesKt.to("paymentkey_myket", "CléPaiement Myket"),

            TuplesKt.to("version", "Version"),

            TuplesKt.to("developer", "Développeur"),

            TuplesKt.to("mainpage", "PagePrincipale"),

            TuplesKt.to("view", "Vue")            );

    /**
     * Returns the same map instance held in `translations`, not a copy, so edits made through the
     * returned map show up for all callers and in the field. A key that is not present yields null
     * from `get`. Because the method is static, `final` stops a subclass from declaring a static
     * `getFr()` that would hide this one.
     */
    public static final Map<String, String> getFr() {
        return translations;
    }
}
